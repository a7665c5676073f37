/*
 * Pairs an Os with an Architecture to form six supported combinations plus UNKNOWN, keyed by
 * joining their names, as in "windows64". Detection asks Os and Architecture for the running
 * values, builds the same key and looks it up, so any pairing absent from the map resolves to
 * UNKNOWN, including one with an unknown system. Equality and hashing use only the combined name.
 */
package com.galvenix;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Abstraction that can be used in class names, directory paths, to make
 * functions platform neutral where applicable.
 * </p>
 */
public final class Platform {
    public static final Platform
    UNKNOWN    = new Platform(Os.UNKNOWN, Architecture.UNKNOWN),
            WINDOWS_32 = new Platform(Os.WINDOWS, Architecture._32),
            WINDOWS_64 = new Platform(Os.WINDOWS, Architecture._64),
            LINUX_32   = new Platform(Os.LINUX,   Architecture._32),
            LINUX_64   = new Platform(Os.LINUX,   Architecture._64),
            MACOSX_32  = new Platform(Os.MACOSX,  Architecture._32),
            MACOSX_64  = new Platform(Os.MACOSX,  Architecture._64);

    /**
     * UNKNOWN is not registered, so its key "unknownunknown" never matches, and lookups that miss
     * fall back to UNKNOWN instead.
     */
    private static final Platform[] PLATFORMS = new Platform[]{WINDOWS_32, WINDOWS_64, LINUX_32, LINUX_64, MACOSX_32, MACOSX_64};
    private static final Map<String, Platform> PLATFORM_MAP = new HashMap<String, Platform>();

    static {
        for(Platform platform : PLATFORMS) {
            PLATFORM_MAP.put(platform.name, platform);
        }
    }

    public static Platform[] getAll() {
        return PLATFORMS;
    }

    public static Platform getByName(final String name_) {
        final Platform platform = PLATFORM_MAP.get(name_);

        if(platform == null) {
            return UNKNOWN;
        }

        return platform;
    }

    public static Boolean isCurrent(Platform platform_) {
        // Unlike Os.isCurrent, this does not exclude UNKNOWN, so isCurrent(UNKNOWN) returns true
        // when the running system is not recognised; the result is a boxed Boolean.
        return platform_ != null && platform_.equals(getCurrent());
    }

    public static Platform getCurrent() {
        final Os os = Os.getCurrent();
        final Architecture architecture = Architecture.getCurrent();
        // For example, os.name "Linux" with os.arch "amd64" gives "linux" + "64" = "linux64",
        // which finds LINUX_64; an unrecognised os.name gives "unknown64", which is absent from
        // the map.
        final Platform platform = PLATFORM_MAP.get(os.name + architecture.name);

        if(platform == null) {
            return UNKNOWN;
        }

        return platform;
    }

    public final Os os;
    public final Architecture architecture;
    public final String name;

    private Platform(final Os os_, final Architecture architecture_) {
        os = os_;
        architecture = architecture_;
        name = os.name + architecture.name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(final Object object_) {
        if (object_ == this) {
            return true;
        }

        if (object_ instanceof Platform) {
            final Platform platform = (Platform) object_;
            return name.equals(platform.name);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
