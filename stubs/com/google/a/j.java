// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

/** ExtensionRegistryLite: no extensions exist, so one shared empty registry serves. */
public final class j {
    /** getEmptyRegistry() */
    public static final j a = new j();

    private j() {
    }
}
