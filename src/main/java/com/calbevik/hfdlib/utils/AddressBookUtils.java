/*
 * Reads a contact's display name and first phone number from a contact Uri and returns them as
 * {name, phone}. The method queries the given Uri for the name and _ID, then queries the phone
 * table for rows with that CONTACT_ID. Any exception is printed and leaves the unfilled slots
 * null. When both EditTexts are given, it also writes the values into them.
 */
package com.calbevik.hfdlib.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

/**
 * 从通讯录获得联系人姓名和电话
 */
public class AddressBookUtils {

    public static String[] getPhoneContacts(Uri uri, Activity ac, EditText editText_for_phone, EditText editText_for_name) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        try {
            ContentResolver cr = ac.getContentResolver();
            //取得电话本中开始一项的光标
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor != null) {
                // Only the first row of the contact query is used.
                cursor.moveToFirst();
                //取得联系人名字
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                contact[0] = cursor.getString(nameFieldColumnIndex);
                //取得电话号码
                String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                // The contact's _ID is bound to the "?" placeholder to find its phone rows.
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
                if (phone != null) {
                    phone.moveToFirst();
                    // Only the first phone row is read, so a contact with several numbers yields
                    // just one.
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phone.close();
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fills the fields only when both EditTexts are non-null; a null value becomes "", and
        // spaces are removed, so " 138 1234 " becomes "1381234".
        if (editText_for_phone != null && editText_for_name != null) {
            editText_for_phone.setText(contact[1] == null ? "" : contact[1].trim().replaceAll(" ", ""));
            editText_for_name.setText(contact[0] == null ? "" : contact[0].trim().replaceAll(" ", ""));
        }
        // The returned array keeps the raw values, without the trimming and space removal applied
        // to the EditTexts.
        return contact;
    }
}
