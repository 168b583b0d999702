/*
 * Exposes one permission string as Manifest.permission.heimatuan for callers.
 */
package com.elvorio.wsy;

public final class Manifest {
    public static final class permission {
        public static final String heimatuan= "getui.permission.GetuiService.com.elvorio.heimatuan";
    }

}
