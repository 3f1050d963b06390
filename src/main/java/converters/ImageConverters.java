/*
 * Round-trips a MediaMetadata through one shared Gson: writing stores its path list as a JSON
 * array, reading builds a new MediaMetadata. Null on either side becomes an empty list, e.g. a
 * null column reads back as no paths and null images are written as an empty array.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import media.MediaMetadata;

/** Stores a media row's result addresses in its "images" column as a JSON array of strings. */
public final class ImageConverters {
    private static final Gson GSON = new Gson();

    private ImageConverters() {
    }

    public static String fromImages(MediaMetadata images) {
        return GSON.toJson(images == null ? new ArrayList<String>() : images.getImagePaths());
    }

    public static MediaMetadata toImages(String json) {
        List<String> paths = json == null ? null : GSON.fromJson(json, new TypeToken<List<String>>() { }.getType());
        return new MediaMetadata(paths == null ? new ArrayList<String>() : paths);
    }
}
