package com.zenvovio.keenasr;

 /** Version of the library
 */
class KASRVersion {

  /**
   * Holds no state; the version comes from the static getVersion().
   */
  public KASRVersion() {}

   /* Get the version string

    @return Version string
    */
   public static String getVersion() { return "0.9-fat(8e26be35f24014227b28651a6cf2d65aadfe17ca)"; }
}
