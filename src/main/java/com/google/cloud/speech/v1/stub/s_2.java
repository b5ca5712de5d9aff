/*
 * Provides small static helpers for joining strings, filling a key-value map and starting an
 * ApiMethodDescriptor builder.
 */
package com.google.cloud.speech.v1.stub;

import com.google.api.gax.httpjson.ApiMethodDescriptor;

import maps.KeyValueMap;

public final class s_2 {
   public static String b(String first, String second) {
      return first + second;
   }

   /**
    * Stores the two pairs in order, then returns a fresh empty StringBuilder that is not tied to
    * the map.
    */
   public static StringBuilder c(KeyValueMap map, String firstKey, String firstValue, String secondKey, String secondValue) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
      return new StringBuilder();
   }

   /**
    * Returns the builder unbuilt so callers can chain further setters before calling build.
    */
   public static ApiMethodDescriptor.Builder a(String fullMethodName, String httpMethod, ApiMethodDescriptor.MethodType type) {
      return ApiMethodDescriptor.newBuilder().setFullMethodName(fullMethodName).setHttpMethod(httpMethod).setType(type);
   }
}
