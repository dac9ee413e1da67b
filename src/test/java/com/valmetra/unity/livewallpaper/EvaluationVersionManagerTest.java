/*
 * Expects getInstance to throw a RuntimeException in this build.
 */
package com.valmetra.unity.livewallpaper;

import org.junit.Test;

public class EvaluationVersionManagerTest {
	@Test(expected = RuntimeException.class)
	public void releaseBuildRefusesEvaluation() {
		EvaluationVersionManager.getInstance();
	}
}
