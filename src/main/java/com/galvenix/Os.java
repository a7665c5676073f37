/*
 * Describes the supported operating systems as shared constants, each carrying a name plus its
 * file and path separators. It provides lookup by exact name and detects the running system from
 * the os.name property. Equality and hashing use only the name, so instances that share a name
 * compare equal and hash alike. Platform joins these names with Architecture names to build its
 * keys.
 */
package com.galvenix;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Abstraction that can be used in class names, file system paths, to make
 * functions platform neutral where applicable.
 * </p>
 */
public final class Os {
    /**
     * UNKNOWN uses a space for both separators, so a path built from it contains spaces where a
     * separator would go.
     */
    public static final Os
    UNKNOWN  = new Os("unknown", ' ', ' '),
            WINDOWS  = new Os("windows", '\\', ';'),
            LINUX    = new Os("linux",   '/',  ':'),
            MACOSX   = new Os("macosx",  '/',  ':');

    private static final Os[] OSS = new Os[]{WINDOWS, LINUX, MACOSX};
    private static final Map<String, Os> OS_MAP = new HashMap<String, Os>();

    static {
        for(Os os : OSS) {
            OS_MAP.put(os.name, os);
        }
    }

    public static Os[] getAll() {
        return OSS;
    }

    public static Os getByName(final String name_) {
        // The lookup is exact and case sensitive, so "Windows" ends at UNKNOWN, and so does a null
        // name, because HashMap.get(null) finds no entry.
        final Os os = OS_MAP.get(name_);

        if(os == null) {
            return UNKNOWN;
        }

        return os;
    }

    public static boolean isCurrent(final Os os_) {
        return os_ != null && os_ != UNKNOWN && os_.equals(getCurrent());
    }

    public static Os getCurrent() {
        Os os = null;
        final String osName = System.getProperty("os.name");

        // The checks run in this order on the lowercased name, so "Mac OS X" becomes MACOSX, while
        // a name containing none of the three words, such as "SunOS", becomes UNKNOWN.
        if(osName != null) {
            if(osName.toLowerCase().contains("windows")) {
                os = WINDOWS;
            } else if(osName.toLowerCase().contains("mac")) {
                os = MACOSX;
            } else if(osName.toLowerCase().contains("linux")) {
                os = LINUX;
            } else {
                os = UNKNOWN;
            }
        } else {
            os = UNKNOWN;
        }

        return os;
    }

    public String name = null;
    public char separatorChar = ' ';
    public String separator = null;
    public char pathSeparatorChar = ' ';
    public String pathSeparator = null;

    private Os(final String name_, final char separatorChar_, final char pathSeparatorChar_) {
        name = name_;

        separatorChar = separatorChar_;
        // Each separator is stored both as a char and as a one-character String, so
        // WINDOWS.separator holds a single backslash and LINUX.pathSeparator holds a colon.
        separator = new String(new char[]{separatorChar});

        pathSeparatorChar = pathSeparatorChar_;
        pathSeparator = new String(new char[]{pathSeparatorChar});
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

        if (object_ instanceof Os) {
            final Os os = (Os) object_;
            return name.equals(os.name);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
