// Stand-in for the phone's screen and touch: starts the server replacement (stubs/server) and the app
// under Robolectric (the Application, then MainActivity), renders the screen to a PNG and reads typed
// commands from standard input to act as the user. A test source root (Robolectric is test-scoped);
// run by the README's start command.
package stubs.start;

import android.app.Activity;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.HeadlessComposeHost;
import androidx.compose.ui.semantics.SemanticsNode;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import remote.RemoteClient;
import stubs.server.TestServer;

import static org.robolectric.Shadows.shadowOf;

public final class Start {
    /** The server replacement's address (http://127.0.0.1:PORT), set before the app starts. */
    public static final String SERVER_URL = "stubs.server.url";

    private static final String HELP = "commands: tap TEXT | type TEXT | back | render [FILE] | wait [MS] | quit";

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric's sandbox; the Application is made when run() first asks for it, after the server started. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "w411dp-h891dp")
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static final class Phone {
        private ComponentActivity activity;
        private HeadlessComposeHost host;
        private ShadowActivity.PermissionsRequest answered;

        @Test
        public void run() throws Exception {
            // Inside the sandbox: its TLS certificate and the JVM's trust store are made by the same classes as the app's.
            TestServer server = TestServer.start(true);
            try {
                run(server.getBaseUrl());
            } finally {
                server.stop();
            }
        }

        private void run(String url) throws Exception {
            System.setProperty(SERVER_URL, url);
            // Makes the Application (KasperApplication), then points the app's server-address setting at the server.
            RemoteClient.configure(RuntimeEnvironment.getApplication(), url);
            String name = System.getProperty("start.activity", "com.peltatix.app.MainActivity");
            activity = (ComponentActivity) Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            host = activity.getComposeHost();
            File screen = new File(System.getProperty("start.screen", "target/screen.png")).getAbsoluteFile();
            System.out.println("server " + url + "; the screen is " + screen + "\n" + HELP);
            settle(1000);
            show(screen);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                String command = line.trim().split(" ", 2)[0];
                String arg = line.trim().length() > command.length() ? line.trim().substring(command.length() + 1).trim() : "";
                try {
                    switch (command) {
                        case "": continue;
                        case "quit": return;
                        case "tap": {
                            SemanticsNode node = host.findByLabel(arg);
                            if (node == null) System.out.println("no \"" + arg + "\" on the screen");
                            else host.click(node);
                            break;
                        }
                        case "type":
                            if (!host.type(arg)) System.out.println("no text field has the focus: tap one first");
                            break;
                        case "back":
                            activity.onBackPressed();
                            if (activity.isFinishing()) {
                                System.out.println("back closed the app");
                                return;
                            }
                            break;
                        case "render":
                            if (!arg.isEmpty()) System.out.println("wrote " + host.renderPng(new File(arg).getAbsoluteFile()));
                            break;
                        case "wait":
                            settle(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                            break;
                        default:
                            System.out.println(HELP);
                            continue;
                    }
                } catch (Exception e) {
                    System.out.println(command + " failed: " + e);
                }
                settle(1000);
                show(screen);
            }
        }

        /** Lets the app run for [ms]: the main looper (effects, view models, posted results) and a frame each 16 ms. */
        private void settle(long ms) throws InterruptedException {
            for (long t = 0; t < ms; t += 16) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                Thread.sleep(5);
                host.render();
                allowPermissions();
            }
        }

        /** The system's permission dialog: the user allows what the app asks for. */
        private void allowPermissions() {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || request == answered) return;
            answered = request;
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] grants = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
            System.out.println("allowed " + String.join(", ", request.requestedPermissions));
        }

        private void show(File screen) {
            host.renderPng(screen);
            System.out.println("screen: " + host.texts());
        }
    }
}
