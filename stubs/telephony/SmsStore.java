// Stand-in for the phone's SMS provider (content://sms), a part of Android's telephony that
// Robolectric does not have. Tests and the example register it; the main code does not know it.
package telephony;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

/** Answers content://sms/ (all), sms/inbox (type 1), sms/sent (type 2) and sms/ID. */
public class SmsStore extends ContentProvider
{
	private static final Uri SMS = Uri.parse("content://sms");
	private SQLiteDatabase db;

	public static void register()
	{
		Robolectric.setupContentProvider(SmsStore.class, "sms");
	}

	@Override
	public boolean onCreate()
	{
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, body TEXT,"
				+ " subject TEXT, date INTEGER, type INTEGER, protocol INTEGER)");
		return true;
	}

	/** The box of a uri's path as its type, or 0 for every box. */
	private static int box(Uri uri)
	{
		return "/inbox".equals(uri.getPath()) ? 1 : "/sent".equals(uri.getPath()) ? 2 : 0;
	}

	/** What picks the rows a uri names: its box's type, its id, or nothing for every row. */
	private static String[] args(Uri uri)
	{
		String key = box(uri) != 0 ? String.valueOf(box(uri)) : uri.getLastPathSegment();
		return key == null ? null : new String[] { key };
	}

	private static String selection(Uri uri)
	{
		return args(uri) == null ? null : box(uri) != 0 ? "type = ?" : "_id = ?";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		return db.query("sms", projection, selection(uri), args(uri), null, null, sortOrder == null ? "date DESC" : sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		ContentValues row = new ContentValues(values);
		if (box(uri) != 0)
			row.put("type", box(uri));
		return ContentUris.withAppendedId(SMS, db.insert("sms", null, row));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		return db.delete("sms", selection(uri), args(uri));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		throw new UnsupportedOperationException("update");
	}

	@Override
	public String getType(Uri uri)
	{
		return null;
	}
}
