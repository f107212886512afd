/*
 * Keeps a capped list of items as JSON text in one file. saveEntries puts new entries ahead of the
 * stored ones, trims the list to maxEntries from the end and rewrites the file; getEntries parses
 * the file back. loadTags and loadImpressions read that same file, empty it, then parse it as a
 * typed list for a callback, each gated by a static flag shared by every instance. File errors are
 * logged, not thrown.
 */
package app.push.cache;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import json.JsonParser;

import ie.imobile.extremepush.api.model.ImpressionItem;
import ie.imobile.extremepush.api.model.TagItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import logging.LogUtils;

public class TagLogStore<T> {

    public final static String LOG_TAG = "a";
    public static ArrayDeque<ListCallback<TagItem>> tagCallbacks = new ArrayDeque<>();
    public static ArrayDeque<ListCallback<ImpressionItem>> impressionCallbacks = new ArrayDeque<>();
    public final String tagsFileName = "tags_log.txt";
    public final String impressionsFileName = "imps_log.txt";
    /**
     * Each flag is set before parsing and reset only when parsing fails, so while it is true any
     * instance's next load call does nothing.
     */
    public static boolean tagsLoading = false;
    public static boolean impressionsLoading = false;

    public int maxEntries;
    public String cachedTagsJson;
    public String cachedImpressionsJson;
    public File file;

    public TagLogStore(File file, int maxEntries) {
        this.maxEntries = maxEntries;
        this.file = file;

        // If creating the file fails, the error is logged and later reads return an empty string.
        if (!this.file.exists()) {
            try {
                this.file.createNewFile();
            } catch (IOException e) {
                LogUtils.error(LOG_TAG, e);
            }
        }
    }

    /**
     * Joins lines with no separator, so a file with the lines "[1," and "2]" reads as "[1,2]".
     */
    public static String readFile(FileReader reader) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuilder sb = new StringBuilder();

        String line;
        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line);
        }
        bufferedReader.close();
        return sb.toString();
    }

    public void loadTags(ListCallback<TagItem> listCallback) {
        if (!tagsLoading) {
            cachedTagsJson = readFileContents();
            // The file is emptied before parsing, so afterwards the content survives only in
            // cachedTagsJson.
            clear();
            // An empty file returns early, without calling the callback or setting the flag.
            if (cachedTagsJson.equals("") || cachedTagsJson == null) return;
            tagsLoading = true;
            List<TagItem> list = new ArrayList<TagItem>();
            JsonParser jsonParser = new JsonParser();
            try {
                // The anonymous TypeToken keeps List<TagItem> as a runtime type, so elements parse
                // as TagItem.
                list = jsonParser.fromJson(cachedTagsJson, new TypeToken<List<TagItem>>() {}.getType());
            } catch (JsonSyntaxException e) {
                // On bad JSON the flag is cleared and the callback is skipped; the file was
                // already emptied above.
                LogUtils.warn(LOG_TAG, "Tag store corrupted, clearing cached tags");
                tagsLoading = false;
                return;
            }
            listCallback.onResult(list);
        }
    }

    public void loadImpressions(ListCallback<ImpressionItem> listCallback) {

        if (!impressionsLoading) {

            // Same steps as loadTags, on the same file, guarded by the separate impressions flag.
            cachedImpressionsJson = readFileContents();
            clear();

            if (cachedImpressionsJson.equals("") || cachedImpressionsJson == null) return;

            impressionsLoading = true;
            List<ImpressionItem> list = new ArrayList<ImpressionItem>();
            JsonParser jsonParser = new JsonParser();
            try {
                list = jsonParser.fromJson(cachedImpressionsJson, new TypeToken<List<ImpressionItem>>() {}.getType());
            } catch (JsonSyntaxException e) {
                LogUtils.warn(LOG_TAG, "Tag store corrupted, clearing cached tags");
                impressionsLoading = false;
                return;
            }

            listCallback.onResult(list);

        }

    }

    public List<T> getEntries() {
        List<T> list;

        String fileContents = readFileContents();

        JsonParser jsonParser = new JsonParser();
        try {
            // Because T is erased, getClass() yields the raw ArrayList class, and the parser gets
            // no element type.
            list = jsonParser.fromJson(fileContents, new ArrayList<T>().getClass());
        } catch (JsonSyntaxException e) {
            LogUtils.warn(LOG_TAG, "Tag store corrupted, clearing cached tags");
            list = null;
            clear();
        }

        if (list == null) {
            list = new ArrayList<T>();
        }

        return list;
    }

    /**
     * Returns the whole file as text, or an empty string if opening or reading throws; it never
     * returns null.
     */
    public final String readFileContents() {

        FileReader fileReader = null;

        try {

            fileReader = new FileReader(file);
            return readFile(fileReader);

        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    LogUtils.error(LOG_TAG, e);
                }
            }
        }

        return "";
    }

    public void saveEntries(List<T> entries) {

        // Changes the caller's list: stored entries are appended after the new ones, so the new
        // ones come first.
        entries.addAll(getEntries());

        if (entries.size() > this.maxEntries) {
            // Trim the oldest positions until only maxEntries remain
            int excess = entries.size() - this.maxEntries;
            // Example: maxEntries 3 with 2 new and 3 stored gives 5; excess is 2, so the two last
            // entries are removed.
            for (int i = 0; i < excess && !entries.isEmpty(); i++) {
                // Removing from the end drops stored entries before new ones: with maxEntries 3,
                // new [n1,n2] and stored [s1,s2,s3], s3 and s2 are removed, leaving [n1,n2,s1].
                entries.remove(entries.size() - 1);
            }
        }

        JsonParser jsonParser = new JsonParser();
        String stringEntries = jsonParser.toJson(entries);
        writeFileContents(stringEntries);
    }

    public final void writeFileContents(String contents) {

        OutputStreamWriter outputStreamWriter = null;
        try {
            // FileOutputStream without append truncates the file, so each write replaces all of
            // its content.
            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(this.file));
            outputStreamWriter.write(contents);
        } catch (IOException e) {
            LogUtils.error(LOG_TAG, e);
        } finally {
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                    LogUtils.error(LOG_TAG, e);
                }
            }
        }
    }

    public void clear() {
        writeFileContents("");
    }
}
