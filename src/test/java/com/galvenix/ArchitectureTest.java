/*
 * Tests how Architecture tells the running architecture from system properties and looks one up by
 * name. Each test sets only the properties it needs, and the hooks inherited from
 * RestoresProperties put every property back after the test, so one test's settings never reach
 * the next.
 */
package com.galvenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArchitectureTest extends RestoresProperties {
    @Test
    public void tellsTheRunningArchitecture() {
        System.setProperty("sun.arch.data.model", "64");

        assertSame(Architecture._64, Architecture.getCurrent());
        assertTrue(Architecture.isCurrent(Architecture._64));
        assertFalse(Architecture.isCurrent(Architecture._32));
    }

    @Test
    public void looksUpAnArchitectureByName() {
        assertSame(Architecture._32, Architecture.getByName("32"));
        // getAll gives 32 before 64 and leaves UNKNOWN out.
        assertArrayEquals(new Architecture[]{Architecture._32, Architecture._64}, Architecture.getAll());
    }

    @Test
    public void readsTheDataModelThenFallsBackToOsArch() {
        // The data model is read first, so 32 wins even though os.arch names a 64-bit machine.
        System.setProperty("sun.arch.data.model", "32");
        System.setProperty("os.arch", "amd64");
        assertSame(Architecture._32, Architecture.getCurrent());

        // With the data model gone, os.arch amd64 is what gives 64.
        System.clearProperty("sun.arch.data.model");
        assertSame(Architecture._64, Architecture.getCurrent());

        // A data model that is not a number also falls back to os.arch, here x86 giving 32.
        System.setProperty("sun.arch.data.model", "unknown");
        System.setProperty("os.arch", "x86");
        assertSame(Architecture._32, Architecture.getCurrent());

        // With neither property readable the result is still 32, not UNKNOWN.
        System.clearProperty("os.arch");
        assertSame(Architecture._32, Architecture.getCurrent());
    }

    @Test
    public void unknownNamesGiveUnknown() {
        assertSame(Architecture.UNKNOWN, Architecture.getByName("128"));
        assertSame(Architecture.UNKNOWN, Architecture.getByName(""));
        // A null name gives UNKNOWN rather than an exception.
        assertSame(Architecture.UNKNOWN, Architecture.getByName(null));
    }

    @Test
    public void unknownAndNullAreNeverCurrent() {
        assertFalse(Architecture.isCurrent(Architecture.UNKNOWN));
        assertFalse(Architecture.isCurrent(null));
    }
}
