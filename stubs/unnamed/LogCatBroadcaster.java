/*
 * Stand-in for the IDE's LogCatBroadcaster helper, which is outside code that no registry serves.
 * start(Context) starts, once per process, a daemon thread that runs logcat and sends each line
 * it reads as a broadcast Intent. Where logcat can't be started the thread ends quietly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogCatBroadcaster implements Runnable {
    private static boolean started;
    private final Context context;

    private LogCatBroadcaster(Context context) {
        this.context = context;
    }

    public static synchronized void start(Context context) {
        if (started) {
            return;
        }
        started = true;
        Thread thread = new Thread(new LogCatBroadcaster(context.getApplicationContext()), "LogCatBroadcaster");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        try {
            Process process = new ProcessBuilder("logcat", "-v", "threadtime").redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                context.sendBroadcast(new Intent(context.getPackageName() + ".LOGCAT_ENTRY").putExtra("line", line));
            }
        } catch (IOException e) {
            // no logcat on this host
        }
    }
}
