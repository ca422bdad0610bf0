/*
 * Identifies the loader this build targets by always returning the constant string "fabric".
 */
package fabric.architectury_inject_minergb_common_0a98b855115946fc8af38cb8df72cf83_f4a8095a94a3ef720d6c363d2f2d5d76f63c3d146b8c498c330a40877549ba0bminergbcommon118213devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
