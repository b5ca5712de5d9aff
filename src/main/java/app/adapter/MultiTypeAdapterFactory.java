/*
 * Gson factory that serves one shared adapter for two classes, matching each by raw-class identity
 * and returning null for anything else so Gson keeps searching its factory list.
 */
package app.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/*
 * Hands out the adapter when it is asked for either of the two
 * registered types.
 */
public final class MultiTypeAdapterFactory implements TypeAdapterFactory
{
  public final Class  type;
  public final Class  secondType;
  public final TypeAdapter<?> adapter;

  public MultiTypeAdapterFactory(
    final Class type, final Class secondType, final TypeAdapter<?> adapter)
  {
    this.type = (type);
    this.secondType = (secondType);
    this.adapter = (adapter);
  }

  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
  {
    // The unchecked cast relies on the caller passing an adapter that can read and write both
    // registered classes; nothing here checks that.
    return (typeToken.getRawType() == this.type || typeToken.getRawType() == this.secondType ? (TypeAdapter<T>)this.adapter : null);
  }

  @Override public String toString()
  {
    return "Factory[type=" + this.secondType.getName() + "+" + this.type.getName() + ",adapter=" + this.adapter + "]";
  }
}
