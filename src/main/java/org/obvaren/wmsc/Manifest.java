/*
 * Exposes the app's custom push-message permission name as a constant.
 */
package org.obvaren.wmsc;

public final class Manifest {

	public static final class permission {

		public static final String JPUSH_MESSAGE = "org.obvaren.wmsc.permission.JPUSH_MESSAGE";

	}

}
