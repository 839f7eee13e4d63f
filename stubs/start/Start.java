// Stand-in for the phone's screen, touch and system parts: starts the server replacement (stubs/server) and the
// app under Robolectric (the Application, then MainActivity), renders the screen to a PNG and reads typed
// commands from standard input to act as the user: touch, typing, back, leaving the app and coming back, the
// system's pickers and share sheet, the notification shade; it runs the services the app starts. A test source root
// (Robolectric is test-scoped); run by the README's start command.
package stubs.start;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.HeadlessComposeHost;
import androidx.compose.ui.semantics.SemanticsNode;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import remote.RemoteClient;
import stubs.server.TestServer;

import static org.robolectric.Shadows.shadowOf;

public final class Start {
    /** The server replacement's address (http://127.0.0.1:PORT), set before the app starts. */
    public static final String SERVER_URL = "stubs.server.url";

    private static final String HELP = "commands: tap TEXT [#N] [@WHERE] | hold TEXT [#N] [@WHERE] | type TEXT | back | pick [FILE…] | cancel"
            + " | notify TEXT [ACTION [REPLY]] | share TEXT | share-file FILE | location LAT LON | pause | resume | render [FILE]"
            + " | wait [MS] | quit";

    /** How long a finger stays down: a tap, and a long press (past Compose's long-press timeout). */
    private static final long TAP_MS = 64;
    private static final long HOLD_MS = 1000;

    /** The QR scanner's request and result (zxing's scan intent). */
    private static final String SCAN = "com.google.zxing.client.android.SCAN";
    private static final String SCAN_RESULT = "SCAN_RESULT";

    /** The launches pick answers: the QR scanner, the ringtone picker, the document, file and photo pickers, the camera. */
    private static final Set<String> PICKERS = Set.of(SCAN, RingtoneManager.ACTION_RINGTONE_PICKER, Intent.ACTION_CREATE_DOCUMENT,
            Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, MediaStore.ACTION_PICK_IMAGES,
            MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE);

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The phone's gallery (MediaStore's authority "media"): an item the app inserts is the file
     * target/media/RELATIVE_PATH/DISPLAY_NAME, which the app then writes through the resolver.
     */
    public static final class Gallery extends ContentProvider {
        private long nextId = 1;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File dir = new File("target/media", folder == null ? "" : folder).getAbsoluteFile();
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
            File taken = new File(dir, name);
            // As the phone's media store does, a name already taken gets a number: "image (1).jpg".
            for (int n = 1; taken.exists(); n++) taken = new File(dir, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
            File file = taken;
            dir.mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
            Uri item = uri.buildUpon().appendPath(String.valueOf(nextId++)).build();
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    return null;
                }
            });
            System.out.println("saved in the phone's gallery: " + file);
            return item;
        }

        /** The app asks whether a name is taken in a folder: "_display_name=? AND relative_path=?". */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            if (selectionArgs != null && selectionArgs.length == 2 && new File(new File("target/media", selectionArgs[1]), selectionArgs[0]).exists()) {
                cursor.addRow(new Object[]{0});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The phone's document and media store, which the system pickers and share sheets hand out: content://AUTHORITY/PATH
     * stands for the file at PATH (name, size and type through query/getType, bytes through openFile). The resolver's
     * streams of a Uri handed out are the file's own (Robolectric closes a ParcelFileDescriptor only with java.io opened).
     */
    public static final class Documents extends ContentProvider {
        static final String AUTHORITY = "stubs.start.documents";

        static Uri uri(File file) {
            Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            resolver.registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    return null;
                }
            });
            resolver.registerOutputStreamSupplier(uri, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    return null;
                }
            });
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = new File(uri.getPath());
            String[] columns = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) row[i] = file.getName();
                else if (OpenableColumns.SIZE.equals(columns[i])) row[i] = file.length();
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            if (file.exists()) cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
            return type != null ? type : "application/octet-stream";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Runs inside Robolectric's sandbox; the Application is made when run() first asks for it, after the server started. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "w411dp-h891dp")
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static final class Phone {
        /** The app's activities, the one on screen last. */
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private ComponentActivity activity;
        private HeadlessComposeHost host;
        private boolean paused;
        private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
        /** Launches that wait for a result (pickers, the camera, system dialogs), the latest last, with their activity. */
        private final Deque<Map.Entry<Activity, ShadowActivity.IntentForResult>> pending = new ArrayDeque<>();
        /** Notifications already shown. */
        private final Set<Notification> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        private int toastsSeen;
        /** Documents the app was given to write into, with the size last reported. */
        private final Map<File, Long> created = new LinkedHashMap<>();
        /** The app's services that run (started and not stopped), by class. */
        private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
        private int startId;

        @Test
        public void run() throws Exception {
            // A second phone (-Dstart.server=ADDRESS) uses the server of a start command already running.
            String shared = System.getProperty("start.server");
            if (shared != null) { run(shared); return; }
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
            Robolectric.buildContentProvider(Documents.class).create(Documents.AUTHORITY);
            Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
            String name = System.getProperty("start.activity", "com.peltatix.app.MainActivity");
            open(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)));
            File screen = new File(System.getProperty("start.screen", "target/screen.png")).getAbsoluteFile();
            System.out.println("server " + url + " (trust store " + System.getProperty("javax.net.ssl.trustStore") + "); the screen is " + screen + "\n" + HELP);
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
                        case "tap":
                        case "hold": {
                            float[] at = {0.5f, 0.5f};
                            int where = arg.lastIndexOf(" @");
                            if (where > 0 && point(arg.substring(where + 2), at)) arg = arg.substring(0, where).trim();
                            SemanticsNode node = find(arg);
                            if (node != null) touch(node, command.equals("hold") ? HOLD_MS : TAP_MS, at);
                            break;
                        }
                        case "type":
                            if (!host.type(arg)) System.out.println("no text field has the focus: tap one first");
                            break;
                        case "back":
                            activity.onBackPressed();
                            break;
                        case "pick":
                        case "cancel":
                            answer(command.equals("pick"), arg);
                            break;
                        case "notify":
                            notify(arg);
                            break;
                        case "share":
                            deliver(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg), true);
                            break;
                        case "share-file": {
                            File file = new File(arg).getAbsoluteFile();
                            if (!file.isFile()) {
                                System.out.println("no file " + file);
                                break;
                            }
                            Uri uri = Documents.uri(file);
                            Intent send = new Intent(Intent.ACTION_SEND).setType(activity.getContentResolver().getType(uri))
                                    .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            send.setClipData(ClipData.newRawUri(null, uri));
                            deliver(send, true);
                            break;
                        }
                        case "location": {
                            // The phone's position: its location providers report LAT, LON from now on.
                            String[] at = arg.split("[ ,]+");
                            Location fix = new Location(LocationManager.GPS_PROVIDER);
                            fix.setLatitude(Double.parseDouble(at[0]));
                            fix.setLongitude(Double.parseDouble(at[1]));
                            fix.setTime(System.currentTimeMillis());
                            shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
                            System.out.println("the phone is at " + fix.getLatitude() + ", " + fix.getLongitude());
                            break;
                        }
                        case "pause":
                            if (paused) System.out.println("the app is already in the background");
                            else {
                                stack.getLast().pause().stop();
                                paused = true;
                                System.out.println("the app went to the background (onPause, onStop)");
                            }
                            break;
                        case "resume":
                            if (!paused) System.out.println("the app is already on the screen");
                            else {
                                stack.getLast().restart().resume();
                                paused = false;
                                System.out.println("the app came back (onRestart, onStart, onResume)");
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
                if (stack.isEmpty()) {
                    System.out.println("the app closed");
                    return;
                }
                show(screen);
            }
        }

        /** The node labelled TEXT, or with "TEXT #N" the N-th of those (see HeadlessComposeHost.findAllByLabel). */
        private SemanticsNode find(String arg) {
            int n = 1;
            String label = arg;
            int hash = arg.lastIndexOf(" #");
            if (hash > 0 && arg.substring(hash + 2).matches("\\d+")) {
                n = Integer.parseInt(arg.substring(hash + 2));
                label = arg.substring(0, hash).trim();
            }
            List<SemanticsNode> nodes = host.findAllByLabel(label);
            if (n >= 1 && n <= nodes.size()) return nodes.get(n - 1);
            System.out.println(nodes.isEmpty() ? "no \"" + label + "\" on the screen" : "only " + nodes.size() + " \"" + label + "\" on the screen");
            return null;
        }

        /**
         * Where in an element "@WHERE" puts the finger, into at (fractions of its width and height): top, bottom, left,
         * right (a tenth in from that edge) or X,Y. False when WHERE is none of these.
         */
        private static boolean point(String where, float[] at) {
            switch (where) {
                case "top": at[1] = 0.1f; return true;
                case "bottom": at[1] = 0.9f; return true;
                case "left": at[0] = 0.1f; return true;
                case "right": at[0] = 0.9f; return true;
                default:
                    if (!where.matches("[0-9.]+,[0-9.]+")) return false;
                    at[0] = Float.parseFloat(where.split(",")[0]);
                    at[1] = Float.parseFloat(where.split(",")[1]);
                    return true;
            }
        }

        /** A finger on [node] (at the fractions at of it) for [ms], the app running meanwhile; first the user scrolls it onto the screen. */
        private void touch(SemanticsNode node, long ms, float[] at) throws InterruptedException {
            HeadlessComposeHost touched = host;
            if (touched.scrollIntoView(node)) {
                settle(500);
                node = touched.nodeById(node.getId());
                if (node == null) {
                    System.out.println("it went away while scrolling to it");
                    return;
                }
            }
            touched.touchDown(node, at[0], at[1]);
            settle(ms);
            touched.touchUp();
        }

        /** Lets the app run for [ms]: the main looper (effects, view models, posted results) and a frame each 16 ms. */
        private void settle(long ms) throws InterruptedException {
            for (long t = 0; t < ms && !stack.isEmpty(); t += 16) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                Thread.sleep(5);
                closeFinished();
                if (stack.isEmpty()) return;
                if (!paused) host.render();
                allowPermissions();
                launched();
                services();
            }
        }

        /** The system's permission dialog: the user allows what the app asks for. */
        private void allowPermissions() {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || !answered.add(request)) return;
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] grants = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
            System.out.println("allowed " + String.join(", ", request.requestedPermissions));
        }

        /**
         * What the app started since the last look: its own activities are opened; other apps' screens (pickers, the
         * camera, share sheets, the browser, system settings) are printed, and those that owe a result wait for pick
         * or cancel.
         */
        private void launched() {
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) started.add(0, next);
            for (ShadowActivity.IntentForResult start : started) {
                ComponentName component = start.intent.getComponent();
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(start.intent.getAction())) {
                    continue; // the permission dialog: allowPermissions answers it
                } else if (component != null && component.getPackageName().equals(activity.getPackageName())) {
                    deliver(start.intent, false);
                } else if (start.requestCode >= 0) {
                    pending.addLast(Map.entry(activity, start));
                    System.out.println("launched for a result (pick [FILE] or cancel answers it): " + describe(start.intent));
                } else {
                    System.out.println("launched: " + describe(start.intent));
                    if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(start.intent.getAction())) allowInstalls();
                }
            }
        }

        /** The install-sources settings page: the user lets the app install packages (a switch there if its manifest asks for it). */
        private void allowInstalls() {
            try {
                String[] asked = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                if (asked == null || !List.of(asked).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)) return;
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
            System.out.println("allowed installing apps from " + activity.getPackageName());
        }

        /**
         * The app's services, as Android runs them: one the app starts is created (once) and given each start
         * (onStartCommand; its foreground notification goes to the shade); one the app stops (stopService, stopSelf) is
         * destroyed, which takes its foreground notification away.
         */
        private void services() {
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            for (Intent start; (start = app.getNextStartedService()) != null; ) {
                String name = start.getComponent().getClassName();
                try {
                    ServiceController<? extends Service> service = services.get(name);
                    if (service == null) {
                        services.put(name, service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create());
                        System.out.println("started the service " + name);
                    }
                    service.withIntent(start).startCommand(0, ++startId);
                    // Its foreground notification shows at once (the service may stop before the next look).
                    Notification shown = shadowOf(service.get()).getLastForegroundNotification();
                    if (shown != null && seen.add(shown)) System.out.println("notification: " + describe(shown));
                } catch (ClassNotFoundException | RuntimeException e) {
                    System.out.println("the service " + name + " failed: " + e);
                }
            }
            for (Intent stop; (stop = app.getNextStoppedService()) != null; ) stop(stop.getComponent().getClassName());
            for (String name : List.copyOf(services.keySet())) {
                if (shadowOf(services.get(name).get()).isStoppedBySelf()) stop(name);
            }
        }

        private void stop(String service) {
            ServiceController<? extends Service> stopped = services.remove(service);
            if (stopped == null) return;
            stopped.destroy();
            System.out.println("stopped the service " + service);
        }

        /**
         * The latest launch that waits for a result is answered: with pick, the latest picker gets what the user picked
         * (FILE, a ringtone, the QR text); with cancel, the latest launch gets RESULT_CANCELED.
         */
        private void answer(boolean pick, String arg) throws Exception {
            Map.Entry<Activity, ShadowActivity.IntentForResult> launch = null;
            for (Iterator<Map.Entry<Activity, ShadowActivity.IntentForResult>> it = pending.descendingIterator(); it.hasNext() && launch == null; ) {
                Map.Entry<Activity, ShadowActivity.IntentForResult> next = it.next();
                if (!pick || PICKERS.contains(next.getValue().intent.getAction())) launch = next;
            }
            if (launch == null) {
                System.out.println(pick ? "no picker waits for a choice" : "nothing waits for a result");
                return;
            }
            Intent request = launch.getValue().intent;
            Intent result = pick ? picked(request, arg) : null;
            if (pick && result == null) return;
            pending.remove(launch);
            shadowOf(launch.getKey()).callOnActivityResult(launch.getValue().requestCode,
                    pick ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
            System.out.println((pick ? "answered " : "cancelled ") + request.getAction() + (pick ? ": " + describe(result) : ""));
        }

        /** The result a picker gives for the user's choice [arg]; null (and why, printed) when it can't. */
        private Intent picked(Intent request, String arg) throws Exception {
            String action = String.valueOf(request.getAction());
            if (action.equals(SCAN)) return new Intent(SCAN).putExtra(SCAN_RESULT, arg).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
            if (action.equals(RingtoneManager.ACTION_RINGTONE_PICKER)) {
                int type = request.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
                Uri ringtone = arg.isEmpty() ? RingtoneManager.getDefaultUri(type) : existing(arg);
                return ringtone == null ? null : new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, ringtone);
            }
            if (action.equals(Intent.ACTION_CREATE_DOCUMENT)) {
                // The document the user names (else the title the app offers, in target/) is made empty for the app to write.
                File file = new File(arg.isEmpty() ? "target/" + request.getStringExtra(Intent.EXTRA_TITLE) : arg).getAbsoluteFile();
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), new byte[0]);
                created.put(file, 0L);
                return new Intent().setData(Documents.uri(file))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            boolean multiple = request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) || request.hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX);
            String[] files = multiple ? arg.split("\\s+") : new String[] {arg};
            Uri uri = existing(files[0]);
            if (uri == null) return null;
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            if (output != null) {
                // The camera writes its picture (here FILE) where the app asked.
                try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                    out.write(Files.readAllBytes(new File(uri.getPath()).toPath()));
                }
                return new Intent();
            }
            Intent result = new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (multiple) {
                // A picker of several items (photos, an album) gets each FILE named.
                ClipData clip = ClipData.newRawUri(null, uri);
                for (int i = 1; i < files.length; i++) {
                    Uri more = existing(files[i]);
                    if (more == null) return null;
                    clip.addItem(new ClipData.Item(more));
                }
                result.setClipData(clip);
            }
            return result;
        }

        private static Uri existing(String path) {
            File file = new File(path).getAbsoluteFile();
            if (path.isEmpty() || !file.isFile()) {
                System.out.println(path.isEmpty() ? "pick FILE: name the file to pick" : "no file " + file);
                return null;
            }
            return Documents.uri(file);
        }

        /**
         * Delivers [intent] to the app's activity as Android would: another app's share sheet starts it anew (unless its
         * launch mode keeps one instance); the app's own intents go to the instance on screen when they ask for the top
         * one (FLAG_ACTIVITY_SINGLE_TOP, or CLEAR_TOP over an instance below).
         */
        private void deliver(Intent intent, boolean fromAnotherApp) {
            if (fromAnotherApp) intent.setComponent(activity.getComponentName());
            ActivityInfo info;
            try {
                info = activity.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                System.out.println("no activity " + intent.getComponent().getClassName() + " in the manifest: " + describe(intent));
                return;
            }
            if (fromAnotherApp && activity.getPackageManager().queryIntentActivities(intent.cloneFilter().setComponent(null)
                    .setPackage(activity.getPackageName()), 0).isEmpty()) {
                System.out.println("(no intent filter of the app takes " + intent.getAction() + " " + intent.getType()
                        + ": a share sheet would not list it; delivered by name)");
            }
            boolean top = info.launchMode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                while (stack.size() > 1 && !activity.getClass().getName().equals(info.name)) {
                    ActivityController<? extends Activity> above = stack.removeLast();
                    if (!paused) above.pause().stop();
                    above.destroy();
                    paused = true;
                    show(stack.getLast());
                }
            }
            if (top && activity.getClass().getName().equals(info.name)) {
                System.out.println("opened " + describe(intent) + " (onNewIntent)");
                if (paused) stack.getLast().restart().newIntent(intent).resume();
                else stack.getLast().pause().newIntent(intent).resume();
                paused = false;
                return;
            }
            System.out.println("opened " + describe(intent) + " (a new " + info.name + ")");
            try {
                open(Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Starts [controller]'s activity over the one on screen, which is paused and stopped. */
        private void open(ActivityController<? extends Activity> controller) {
            boolean below = !stack.isEmpty() && !paused;
            if (below) stack.getLast().pause().stop();
            try {
                controller.setup();
            } catch (RuntimeException e) {
                if (below) stack.getLast().restart().resume();
                throw e;
            }
            paused = false;
            stack.addLast(controller);
            show(controller);
        }

        private void show(ActivityController<? extends Activity> controller) {
            activity = (ComponentActivity) controller.get();
            host = activity.getComposeHost();
        }

        /** A finished activity (back on the last screen, or the app's finish()) is destroyed; the one below comes back. */
        private void closeFinished() {
            while (!stack.isEmpty() && stack.getLast().get().isFinishing()) {
                ActivityController<? extends Activity> top = stack.removeLast();
                if (!paused) top.pause().stop();
                top.destroy();
                if (stack.isEmpty()) return;
                show(stack.getLast());
                stack.getLast().restart().resume();
                paused = false;
                System.out.println("back to " + activity.getClass().getName());
            }
        }

        /**
         * The notification shade: opens the notification whose title or text contains TEXT (its content intent), or with
         * "TEXT ACTION [REPLY]" fires its action ACTION, with REPLY typed into the action's reply field.
         */
        private void notify(String arg) throws PendingIntent.CanceledException {
            NotificationManager manager = activity.getSystemService(NotificationManager.class);
            List<StatusBarNotification> shade = new ArrayList<>(List.of(shadowOf(manager).getActiveNotifications()));
            Collections.reverse(shade);
            List<String> words = List.of(arg.split(" "));
            for (int i = words.size() - 1; i >= 1; i--) {
                String text = String.join(" ", words.subList(0, i));
                String reply = String.join(" ", words.subList(i + 1, words.size()));
                for (StatusBarNotification posted : shade) {
                    Notification notification = posted.getNotification();
                    if (!describe(notification).contains(text) || notification.actions == null) continue;
                    for (Notification.Action action : notification.actions) {
                        if (!String.valueOf(action.title).equalsIgnoreCase(words.get(i))) continue;
                        Intent fillIn = new Intent();
                        RemoteInput[] inputs = action.getRemoteInputs();
                        if (inputs != null && !reply.isEmpty()) {
                            Bundle typed = new Bundle();
                            for (RemoteInput input : inputs) typed.putCharSequence(input.getResultKey(), reply);
                            RemoteInput.addResultsToIntent(inputs, fillIn, typed);
                        }
                        System.out.println("fired " + action.title + (reply.isEmpty() ? "" : " \"" + reply + "\"") + " on " + describe(notification));
                        action.actionIntent.send(activity, 0, fillIn);
                        return;
                    }
                }
            }
            for (StatusBarNotification posted : shade) {
                Notification notification = posted.getNotification();
                if (!describe(notification).contains(arg)) continue;
                System.out.println("opened the notification " + describe(notification));
                if (notification.contentIntent != null) notification.contentIntent.send();
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(posted.getTag(), posted.getId());
                return;
            }
            System.out.println("no notification shows \"" + arg + "\"");
        }

        /** Prints the toasts and notifications posted since the last look, and documents the app has written meanwhile. */
        private void posted() {
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toastsSeen) {
                toastsSeen = org.robolectric.shadows.ShadowToast.shownToastCount();
                System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            for (StatusBarNotification posted : shadowOf(activity.getSystemService(NotificationManager.class)).getActiveNotifications()) {
                if (seen.add(posted.getNotification())) System.out.println("notification: " + describe(posted.getNotification()));
            }
            for (Map.Entry<File, Long> document : created.entrySet()) {
                if (document.getKey().length() == document.getValue()) continue;
                document.setValue(document.getKey().length());
                System.out.println("the app wrote " + document.getKey() + " (" + document.getValue() + " bytes)");
            }
        }

        /** Title, text (or the last messages of a conversation) and action titles. */
        private static String describe(Notification notification) {
            Bundle extras = notification.extras;
            CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE, extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE));
            StringBuilder text = new StringBuilder(String.valueOf(extras.getCharSequence(Notification.EXTRA_TEXT, "")));
            Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
            for (Parcelable message : messages == null ? new Parcelable[0] : messages) {
                Bundle m = (Bundle) message;
                android.app.Person sender = m.getParcelable("sender_person", android.app.Person.class);
                CharSequence name = sender != null ? sender.getName() : m.getCharSequence("sender");
                text.append(text.length() == 0 ? "" : " / ").append(name == null ? "" : name + ": ").append(m.getCharSequence("text"));
            }
            StringBuilder out = new StringBuilder(title == null ? "" : title).append(" — ").append(text);
            if (notification.actions != null) {
                out.append(" [");
                for (int i = 0; i < notification.actions.length; i++) out.append(i == 0 ? "" : ", ").append(notification.actions[i].title);
                out.append("]");
            }
            return out.toString();
        }

        /** An intent as a line: action, data, type, component and extras (a chooser's own intent inside). */
        private static String describe(Intent intent) {
            if (intent == null) return "no data";
            StringBuilder out = new StringBuilder(intent.getAction() == null ? "" : intent.getAction());
            if (intent.getData() != null) out.append(' ').append(intent.getData());
            if (intent.getType() != null) out.append(' ').append(intent.getType());
            if (intent.getComponent() != null) out.append(' ').append(intent.getComponent().flattenToShortString());
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    String shown = value instanceof Intent ? "{" + describe((Intent) value) + "}"
                            : value instanceof Object[] ? List.of((Object[]) value).toString() : String.valueOf(value);
                    out.append(' ').append(key.substring(key.lastIndexOf('.') + 1)).append('=')
                            .append(shown.length() > 120 ? shown.substring(0, 120) + "…" : shown);
                }
            }
            return out.toString().trim();
        }

        private void show(File screen) {
            posted();
            host.renderPng(screen);
            System.out.println("screen: " + host.texts());
        }
    }
}
