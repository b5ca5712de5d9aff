/*
 * Gson factory serving one fixed adapter for exactly one class; any other type gets null, which
 * tells Gson to try its next factory.
 */
package app.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/*
 * Hands out the adapter only when it is asked for exactly the
 * registered type.
 */
public final class ExactTypeAdapterFactory implements TypeAdapterFactory
{
  public final Class  type;
  public final TypeAdapter<?> adapter;

  public ExactTypeAdapterFactory(final Class type, final TypeAdapter<?> adapter)
  {
    this.type = (type);
    this.adapter = (adapter);
  }

  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
  {
    // Raw classes are compared by identity, so subclasses do not match, while type arguments are
    // ignored.
    return (typeToken.getRawType() == this.type ? (TypeAdapter<T>)this.adapter : null);
  }

  @Override public String toString()
  {
    return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
  }
}
