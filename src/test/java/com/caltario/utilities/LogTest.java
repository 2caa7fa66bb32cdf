/*
 * Captures standard output to check the format of a trace line and that setting Log.enabled to
 * false prints nothing.
 */
package com.caltario.utilities;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LogTest {
    @Test
    public void tracesTheFirstArgumentsClassNameThenTheRest() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Log.trace(this, "swing", 2);
            Log.enabled = false;
            Log.trace(this, "hidden");
        } finally {
            Log.enabled = true;
            System.setOut(out);
        }
        // The line is the simple class name, then ":-- ", then the remaining arguments separated
        // by spaces.
        assertEquals("LogTest:-- swing 2\n", printed.toString());
    }
}
