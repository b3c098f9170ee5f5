/*
 * On session start, sets the thread's context class loader to StandInHost.boot's client-side
 * loader; reflection failures abort the session.
 */
package host;

import net.neoforged.api.distmarker.Dist;
import org.junit.platform.launcher.*;

public class HostSessionListener implements LauncherSessionListener {
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(StandInHost.boot(Dist.CLIENT));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
