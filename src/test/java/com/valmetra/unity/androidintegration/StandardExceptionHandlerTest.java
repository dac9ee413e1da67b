/*
 * Checks that attach makes the default uncaught exception handler print the trace to standard
 * error and then pass the exception to the handler that was default before. Standard error is
 * captured in a buffer.
 */
package com.valmetra.unity.androidintegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** Plain JUnit: this class loader's copy of the singleton is made after the earlier handler is set */
public class StandardExceptionHandlerTest {
	@Test
	public void printsTheTraceAndHandsOn() {
		List<Throwable> handedOn = new ArrayList<>();
		// This handler is set before attach and is the one that must receive the exception.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
		PrintStream stderr = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			StandardExceptionHandler.getInstance().attach();
			RuntimeException ex = new RuntimeException("uncaught");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
			assertTrue(printed.toString().contains("java.lang.RuntimeException: uncaught"));
			assertEquals(List.of(ex), handedOn);
		} finally {
			// Restores standard error and clears the default handler so later tests see neither
			// the capture nor the list.
			System.setErr(stderr);
			Thread.setDefaultUncaughtExceptionHandler(null);
		}
	}
}
