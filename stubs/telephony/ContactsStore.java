// Stand-in for the phone's contacts provider (content://com.android.contacts), a part of the
// phone that Robolectric does not have. Tests register it; the main code does not know it.
package telephony;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;

/**
 * A contact is inserted with display_name and a number (Phone.NUMBER); a query on the phone
 * filter uri gives the contacts whose number is the phone's same number as the uri's last part.
 */
public class ContactsStore extends ContentProvider
{
	private static final String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
	private SQLiteDatabase db;

	public static void register()
	{
		Robolectric.setupContentProvider(ContactsStore.class, ContactsContract.AUTHORITY);
	}

	@Override
	public boolean onCreate()
	{
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, "
				+ NUMBER + " TEXT)");
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		return ContentUris.withAppendedId(uri, db.insert("contacts", null, values));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		String number = uri.getLastPathSegment();
		Cursor all = db.query("contacts", null, null, null, null, null, "_id");
		MatrixCursor matches = new MatrixCursor(projection != null ? projection : all.getColumnNames());
		while (all.moveToNext())
		{
			if (!PhoneNumberUtils.compare(number, all.getString(all.getColumnIndexOrThrow(NUMBER))))
				continue;
			MatrixCursor.RowBuilder row = matches.newRow();
			for (String column : matches.getColumnNames())
				row.add(all.getString(all.getColumnIndexOrThrow(column)));
		}
		all.close();
		return matches;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		throw new UnsupportedOperationException("delete");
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
