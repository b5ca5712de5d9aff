package app.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/*
 * Hands out the adapter when it is asked for either of the two
 * registered types.
 */
public final class MultiTypeAdapterFactoryAlt implements TypeAdapterFactory
{
  public final Class  type;
  public final Class  secondType;
  public final TypeAdapter<?> adapter;

  /**
   * Takes any TypeAdapter, like the other two-type factory.
   */
  public MultiTypeAdapterFactoryAlt(
    final Class firstType, final Class secondType, final TypeAdapter<?> adapter)
  {
    this.type = (firstType);
    this.secondType = (secondType);
    this.adapter = (adapter);
  }

  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
  {
    // Same identity match on either raw class; anything else yields null.
    return (typeToken.getRawType() == this.type || typeToken.getRawType() == this.secondType ? (TypeAdapter<T>)this.adapter : null);
  }

  @Override public String toString()
  {
    return "Factory[type=" + this.type.getName() + "+" + this.secondType.getName() + ",adapter=" + this.adapter + "]";
  }
}
