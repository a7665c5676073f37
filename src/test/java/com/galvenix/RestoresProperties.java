package com.galvenix;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the tests that set the properties the running platform is read from: each test gets the
 * system properties back as they were before it.
 */
public abstract class RestoresProperties {
    private Properties saved = null;

    @Before
    public void saveProperties() {
        saved = (Properties) System.getProperties().clone();
    }

    @After
    public void restoreProperties() {
        System.setProperties(saved);
    }
}
