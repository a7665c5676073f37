/*
 * Models the JVM's bit width as a fixed set of shared instances. It offers lookup by name through
 * a map filled once from the known set, and it detects the running width from system properties.
 * Because equals is not overridden, comparisons depend on every caller holding one of these
 * constants.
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
public final class Architecture {
    public static final Architecture
    UNKNOWN = new Architecture("unknown"),
            _32 = new Architecture("32"),
            _64 = new Architecture("64");

    /**
     * UNKNOWN is left out of this array, so getAll never returns it, and getByName("unknown")
     * reaches it only through the null fallback.
     */
    private static final Architecture[] ARCHITECTURES = new Architecture[]{_32, _64};
    private static final Map<String, Architecture> ARCHITECTURE_MAP = new HashMap<String, Architecture>();

    static {
        for(Architecture architecture : ARCHITECTURES) {
            ARCHITECTURE_MAP.put(architecture.name, architecture);
        }
    }

    public static Architecture[] getAll() {
        return ARCHITECTURES;
    }

    public static Architecture getByName(final String name_) {
        final Architecture architecture = ARCHITECTURE_MAP.get(name_);

        if(architecture == null) {
            return UNKNOWN;
        }

        return architecture;
    }

    public static boolean isCurrent(final Architecture architecture_) {
        // Because equals is not overridden, this is an identity check; it works because getCurrent
        // only ever returns the _32 or _64 constant.
        return architecture_ != null && architecture_ != UNKNOWN && architecture_.equals(getCurrent());
    }

    // Falls back to os.arch when sun.arch.data.model is missing or unclear; defaults to 32 bit
    public static Architecture getCurrent() {
        Architecture architecture = null;
        final String sunArchModel = System.getProperty("sun.arch.data.model");

        if(sunArchModel != null && sunArchModel.contains("64")) {
            architecture = _64;
        } else if(sunArchModel != null && sunArchModel.contains("32")) {
            architecture = _32;
        } else {
            // For example, with sun.arch.data.model absent and os.arch "amd64" the result is _64,
            // while os.arch "x86" gives _32.
            final String osArch = System.getProperty("os.arch");

            if(osArch != null && osArch.contains("64")) {
                architecture = _64;
            } else {
                architecture = _32;
            }
        }

        return architecture;
    }

    public String name = null;

    private Architecture(String name_) {
        name = name_;
    }
}
