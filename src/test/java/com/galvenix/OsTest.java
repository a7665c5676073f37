/*
 * Tests how Os reads the running system from os.name, looks one up by a lower-case name and
 * exposes its file and path separators. RestoresProperties undoes each test's property changes.
 */
package com.galvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OsTest extends RestoresProperties {
    @Test
    public void tellsTheRunningOs() {
        System.setProperty("os.name", "Linux");

        assertSame(Os.LINUX, Os.getCurrent());
        assertTrue(Os.isCurrent(Os.LINUX));
        assertFalse(Os.isCurrent(Os.WINDOWS));
    }

    @Test
    public void looksUpAnOsByNameWithItsSeparators() {
        final Os windows = Os.getByName("windows");

        assertSame(Os.WINDOWS, windows);
        assertEquals("\\", windows.separator);
        assertEquals(";", windows.pathSeparator);
        // getAll gives the three known systems in this order, without UNKNOWN.
        assertArrayEquals(new Os[]{Os.WINDOWS, Os.LINUX, Os.MACOSX}, Os.getAll());
    }

    @Test
    public void readsTheOtherOsNames() {
        // Full names with versions or extra words, such as Windows 10 and Mac OS X, must still
        // match.
        System.setProperty("os.name", "Windows 10");
        assertSame(Os.WINDOWS, Os.getCurrent());

        System.setProperty("os.name", "Mac OS X");
        assertSame(Os.MACOSX, Os.getCurrent());

        // An unlisted system and a missing os.name both give UNKNOWN.
        System.setProperty("os.name", "SunOS");
        assertSame(Os.UNKNOWN, Os.getCurrent());

        System.clearProperty("os.name");
        assertSame(Os.UNKNOWN, Os.getCurrent());
    }

    @Test
    public void unknownNamesGiveUnknown() {
        assertSame(Os.UNKNOWN, Os.getByName("solaris"));
        assertSame(Os.UNKNOWN, Os.getByName(""));
        assertSame(Os.UNKNOWN, Os.getByName(null));
    }

    @Test
    public void unknownAndNullAreNeverCurrent() {
        // The running system is made UNKNOWN here, and UNKNOWN must still not count as current.
        System.setProperty("os.name", "SunOS");

        assertFalse(Os.isCurrent(Os.UNKNOWN));
        assertFalse(Os.isCurrent(null));
    }
}
