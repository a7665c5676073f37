/*
 * Tests Platform, which pairs an Os with an Architecture. The running platform follows from
 * os.name and sun.arch.data.model, and a name such as windows32 joins the OS name and the width.
 */
package com.galvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlatformTest extends RestoresProperties {
    @Test
    public void tellsTheRunningPlatform() {
        System.setProperty("os.name", "Linux");
        System.setProperty("sun.arch.data.model", "64");

        assertSame(Platform.LINUX_64, Platform.getCurrent());
        assertTrue(Platform.isCurrent(Platform.LINUX_64));
        assertFalse(Platform.isCurrent(Platform.LINUX_32));
    }

    @Test
    public void looksUpAPlatformByNameWithItsOsAndArchitecture() {
        final Platform platform = Platform.getByName("windows32");

        assertSame(Platform.WINDOWS_32, platform);
        assertSame(Os.WINDOWS, platform.os);
        assertSame(Architecture._32, platform.architecture);
        // getAll orders by OS, then 32 before 64, and leaves out UNKNOWN.
        assertArrayEquals(new Platform[]{Platform.WINDOWS_32, Platform.WINDOWS_64, Platform.LINUX_32,
                Platform.LINUX_64, Platform.MACOSX_32, Platform.MACOSX_64}, Platform.getAll());
    }

    @Test
    public void anUnrecognisedOsGivesUnknownAndUnknownIsThenCurrent() {
        // A known width with an unlisted OS still makes the whole platform UNKNOWN.
        System.setProperty("os.name", "SunOS");
        System.setProperty("sun.arch.data.model", "64");

        assertSame(Platform.UNKNOWN, Platform.getCurrent());
        // Unlike Os, UNKNOWN counts as current when the running platform is UNKNOWN; only null is
        // rejected.
        assertTrue(Platform.isCurrent(Platform.UNKNOWN));
        assertFalse(Platform.isCurrent(null));
    }

    @Test
    public void unknownNamesGiveUnknown() {
        // An unknown OS joined to a known width is not a platform.
        assertSame(Platform.UNKNOWN, Platform.getByName("unknown64"));
        assertSame(Platform.UNKNOWN, Platform.getByName(""));
        assertSame(Platform.UNKNOWN, Platform.getByName(null));
    }
}
