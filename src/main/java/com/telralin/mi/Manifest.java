/*
 * Declares the permission name as a string constant nested under permission.
 */
package com.telralin.mi;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.telralin.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
