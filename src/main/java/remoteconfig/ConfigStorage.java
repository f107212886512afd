/*
 * Keeps one storage object per file name and reads, writes or deletes a ConfigContainer stored as
 * UTF-8 JSON text in a private app file. getInstance caches by file name alone. read, write and
 * delete synchronize on the instance, so calls on one file name made through getInstance don't
 * overlap.
 */
package remoteconfig;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONException;
import org.json.JSONObject;

/** Instances must be thread safe. */
@ThreadSafe
public final class ConfigStorage {

    public static final Map<String, ConfigStorage> instances = new HashMap<>();

    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** Returns the appropriate instance of the storage based on the file name. */
    public static synchronized ConfigStorage getInstance(Context context, String fileName) {
        // Keyed by file name only, so a later call with another Context gets the object holding
        // the first call's Context.
        if (!instances.containsKey(fileName)) {
            instances.put(fileName, new ConfigStorage(context, fileName));
        }

        return instances.get(fileName);
    }

    @Nullable
    public final synchronized ConfigContainer read() throws IOException {
        // A missing file or unparsable content yields null
        try (FileInputStream inputStream = context.openFileInput(fileName)) {
            // The buffer is sized from available() on the freshly opened file.
            int size = inputStream.available();

            byte[] buffer = new byte[size];
            inputStream.read(buffer, 0, size);

            // read parses what write stored with configs.toString(), so the two formats must stay
            // in step.
            ConfigContainer configs =
                    ConfigContainer.fromJson(new JSONObject(new String(buffer, "UTF-8")));

            return configs;
        } catch (JSONException | FileNotFoundException e) {
            // Bad JSON and a missing file both give null; other I/O errors propagate.
            return null;
        }
    }

    public final synchronized Void write(ConfigContainer configs)
            throws IOException {
        // Close the FileOutputStream automatically
        try (FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            String configsToString = configs.toString();
            byte[] configsToBytes = configsToString.getBytes("UTF-8");
            // writes the entire byte array to outputStream
            outputStream.write(configsToBytes);
        }

        // Always returns null.
        return null;
    }

    public final synchronized Void delete() {
        context.deleteFile(fileName);
        return null;
    }

    public final String getFileName() {
        return fileName;
    }


}
