/*
 * Builds a SQLite database from a script in the app assets the first time it is opened, then maps
 * rows of the content and chapter tables to models and writes back an item's tag. Every public
 * call opens a fresh helper on the app context and closes it before returning, so no connection is
 * held between calls.
 */
package com.study.putong.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.study.putong.App;
import com.study.putong.R;
import com.study.putong.entity.LessonModel;
import com.study.putong.entity.LessonViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The course content: each lesson's items with their practice audio, the collect mark of each
 * item (tag "1" collected, "0" not), and the chapters of the 常用词组 tab. The database is built
 * on first use from assets/course.sql.
 */
public class CourseDatabase extends SQLiteOpenHelper {
    private static final String NAME = "course.db";
    private static final int VERSION = 1;
    /**
     * Kept for onCreate, which reads the script from the assets.
     */
    private final Context context;

    private CourseDatabase(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("course.sql")) {
            String script = new String(readAll(in), StandardCharsets.UTF_8);
            // Statements are split only where ';' is directly followed by '\n', so every statement
            // in the script must end that way; blank pieces, such as the text after the last one,
            // are skipped.
            for (String statement : script.split(";\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Throwing aborts creation, so the database is not marked as built and the script runs
            // again on the next open.
            throw new IllegalStateException("course.sql can't be read", e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Rows come ordered by lesson, then by position inside the lesson.
     */
    private static List<LessonModel> queryContents(String selection, String... args) {
        List<LessonModel> list = new ArrayList<>();
        // On a fresh install the first query here triggers onCreate, and so the whole script.
        CourseDatabase helper = new CourseDatabase(App.getContext());
        try (Cursor c = helper.getReadableDatabase().query("content", null, selection, args,
                null, null, "oid, content_index")) {
            while (c.moveToNext()) {
                LessonModel m = new LessonModel();
                m.id = c.getInt(c.getColumnIndexOrThrow("id"));
                // The string ids repeat the numeric ones, e.g. id 52 gives contentId "52".
                m.contentId = String.valueOf(m.id);
                m.oid = c.getInt(c.getColumnIndexOrThrow("oid"));
                m.courseId = String.valueOf(m.oid);
                m.contentIndex = c.getInt(c.getColumnIndexOrThrow("content_index"));
                m.contentName = c.getString(c.getColumnIndexOrThrow("content_name"));
                m.practiceUrl = c.getString(c.getColumnIndexOrThrow("practice_url"));
                m.duration = c.getString(c.getColumnIndexOrThrow("duration"));
                m.type = c.getInt(c.getColumnIndexOrThrow("type"));
                m.typeName = c.getString(c.getColumnIndexOrThrow("type_name"));
                m.tag = c.getString(c.getColumnIndexOrThrow("tag"));
                list.add(m);
            }
        } finally {
            // The try-with-resources has already closed the cursor by now; this closes the
            // connection.
            helper.close();
        }
        return list;
    }

    /** A lesson's items in order. */
    public static List<LessonModel> getContentsByOid(String oid) {
        return queryContents("oid = ?", oid);
    }

    /** The collected items. */
    public static List<LessonModel> getContents() {
        // Only tag "1" matches; items whose tag is "0", null or anything else are left out.
        return queryContents("tag = ?", "1");
    }

    /** The chapters of the 常用词组 tab, each opening its lesson. */
    public static List<LessonViewModel> getChapters() {
        List<LessonViewModel> list = new ArrayList<>();
        CourseDatabase helper = new CourseDatabase(App.getContext());
        try (Cursor c = helper.getReadableDatabase().query("chapter", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                LessonViewModel m = new LessonViewModel();
                m.name = c.getString(c.getColumnIndexOrThrow("name"));
                m.lessonId = c.getInt(c.getColumnIndexOrThrow("lesson_id"));
                // Every chapter gets the same picture.
                m.img = R.mipmap.tab2_img2;
                list.add(m);
            }
        } finally {
            helper.close();
        }
        return list;
    }

    /** Saves the item's collect mark. */
    public static void updateTag(LessonModel model) {
        ContentValues values = new ContentValues();
        values.put("tag", model.tag);
        CourseDatabase helper = new CourseDatabase(App.getContext());
        try {
            // Matches on id alone; an id with no row updates nothing and raises no error.
            helper.getWritableDatabase().update("content", values, "id = ?", new String[]{String.valueOf(model.id)});
        } finally {
            helper.close();
        }
    }
}
