/*
 * Android helpers for checking connectivity, importing device contacts once, logging analytics
 * events, writing recorded PCM as a WAV file and broadcasting to every receiver found for an
 * action. Contact import reads the address book through the ContentResolver and stores new phone
 * numbers in the imported_contacts table through the ContactsRepository from AppComponent. It then
 * rebuilds the speech recognizer's grammar, shows a result dialog and reports the count through
 * logEvent. saveWavFile puts a mono, 16 kHz, 16-bit PCM header in front of the raw samples. The
 * methods keep no state of their own; they share only what AppComponent.get returns for the
 * context.
 */
package app.util2;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;


import app.recording.WavWriter;
import app.component.AppComponent;
import app.contactstore.ContactsRepository;
import app.data.NamedList;
import app.onboarding.ui.ProceedClickListener;
import app.speech.SpeechManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.talreto.app.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class AppUtils {
    /**
     * Returns true as soon as any known network reports the internet capability, and false when
     * there are no networks at all. Only NET_CAPABILITY_INTERNET is checked, not whether the
     * network has been validated.
     */
    public static boolean hasInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks == null || networks.length == 0) {
            return false;
        }
        for (Network n : networks) {
            NetworkCapabilities nCapabilities = connectivityManager.getNetworkCapabilities(n);
            // A network that goes away during the loop has no capabilities and is skipped.
            if (nCapabilities != null && nCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Import runs once. If imported_contacts already has rows, the address book is not read and
     * the count is -1. Otherwise each phone number of each named contact that the repository does
     * not already know is inserted and counted. The grammar refresh, the dialog and the analytics
     * event follow in both cases. All queries and inserts run on the calling thread before the
     * dialog is shown.
     */
    public static void importContacts(Context context, ProceedClickListener proceedClickListener) {
        int importedCount;
        // Stays null if the component lookup throws; that exception is only printed.
        ContactsRepository contactsRepository = null;
        try {
             contactsRepository = AppComponent.get(context).contactsRepository;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        ContentResolver resolver = context.getContentResolver();
                  String[] projection = new String[]{"_id", "lookup", "display_name", "has_phone_number"};
        ArrayList<NamedList> rawContacts = null;
                  // queryNumEntries counts every row, so any row left by an earlier import blocks
                  // a new import, even for contacts added to the device since then.
                  boolean contactsImported = DatabaseUtils.queryNumEntries(contactsRepository.importedContactsDao.dbHelper.getReadableDatabase(), "imported_contacts") != 0;
                  if (contactsImported) {
                      // -1: contacts were imported before
                      importedCount = -1;
                  }
                  else {
                      // The sort goes in a Bundle for the query overload that reads
                      // QUERY_ARG_SORT_COLUMNS, so contacts come back in ascending display_name
                      // order.
                      Bundle queryArgs = new Bundle();
                      queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{"display_name"});
                      queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_ASCENDING);
                      Cursor c = resolver.query(ContactsContract.Contacts.CONTENT_URI, projection, queryArgs, null);

                      if (c != null) {
                          ArrayList<NamedList> contacts = new ArrayList<>();
                          // An empty cursor makes moveToFirst false, which leaves an empty list
                          // and gives a count of 0 below.
                          if (c.moveToFirst()) {
                              do {
                                  long contactId = c.getLong(c.getColumnIndexOrThrow("_id"));
                                  String displayName = c.getString(c.getColumnIndexOrThrow("display_name"));
                                  // Contacts with no display name are skipped entirely.
                                  if (!TextUtils.isEmpty(displayName)) {
                                      ArrayList<String> phones = new ArrayList<>();
                                      // A contact flagged as having no phone keeps an empty list
                                      // and is still added, but it leads to no inserts below.
                                      if (c.getInt(c.getColumnIndexOrThrow("has_phone_number")) > 0) {
                                          phones = new ArrayList<>();
                                          // Phone rows are fetched for each contact by contact_id;
                                          // in the Phone data kind, data1 holds the number.
                                          Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id=?", new String[]{String.valueOf(contactId)}, null);
                                          if (cursor != null) {
                                              if (cursor.moveToFirst()) {
                                                  do {
                                                      phones.add(cursor.getString(cursor.getColumnIndexOrThrow("data1")));
                                                  } while (cursor.moveToNext());
                                              }
                                              cursor.close();
                                          }
                                          if (phones.isEmpty()) {
                                              // Inside a do-while, continue jumps to the
                                              // c.moveToNext() condition. A contact whose phone
                                              // query found no rows is therefore dropped, and the
                                              // loop goes on with the next contact.
                                              continue;
                                          }
                                      }
                                      contacts.add(new NamedList(displayName, phones));
                                  }
                              } while (c.moveToNext());
                          }
                          c.close();
                          rawContacts = contacts;
                      }
                      // rawContacts is still null here when the contacts query returned no cursor.
                      if (rawContacts != null && !rawContacts.isEmpty()) {
                          importedCount = 0;
                          for (NamedList rawContact : rawContacts) {
                              String rawName = rawContact.name;
                              for (String phoneNumber : rawContact.items) {
                                  // Numbers the repository already knows are skipped and are not
                                  // counted.
                                  if (contactsRepository.findByPhoneNumber(phoneNumber) != null) {
                                      continue;
                                  }
                                  ContentValues contentValues = new ContentValues();
                                  // The name is stored lowercased, so "Office Desk" is saved as
                                  // "office desk".
                                  contentValues.put("display_name", rawName.toLowerCase());
                                  contentValues.put("phone_number", phoneNumber);
                                  // SQLiteDatabase.insert returns -1 when the row could not be
                                  // written.
                                  boolean result = contactsRepository.importedContactsDao.dbHelper.getWritableDatabase().insert("imported_contacts", null, contentValues) != -1;
                                  if (!result) {
                                      contactsRepository.logger.logError("Failed to import contact");
                                  }
                                  else {
                                      contactsRepository.logger.logDebug("Contact imported: " + rawName);
                                      // Counts inserted rows, so a failed insert is not reported.
                                      importedCount++;
                                  }
                              }
                          }
                      }
                      else {
                          importedCount = 0;
                      }
                  }
                  SpeechManager speechManager = SpeechManager.instance;
                  // Sends the running speech client its grammar again, with the names just imported.
                  if (speechManager != null) {
                      speechManager.recognizer.grammar = speechManager.createGrammar();
                      speechManager.recognizer.start(false);
                  }

        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(new ContextThemeWrapper(context, R.style.MaterialAlertDialog));
        String importedContactsTxt;
                // Only -1 gives the "no new contacts" text. Any other count, 0 included, is
                // reported as "N contacts imported".
                if (importedCount == -1) {
                    importedContactsTxt = "You don\u2019t have new contacts to import";
                }
                else {
                    importedContactsTxt = importedCount + " contacts imported. Now you can try to use them in phone mode";
                }
                alertDialog.setMessage(importedContactsTxt);
                alertDialog.setTitle("Contacts Imported");
                alertDialog.setPositiveButton("Ok", proceedClickListener);
                alertDialog.create().show();
                Bundle bundle = new Bundle();
                // The event carries the same count, including the -1 for an earlier import.
                bundle.putInt("imported_contacts_count", importedCount);
                logEvent(context, "Contacts_Imported", bundle);
            }
    /**
     * Only NullPointerException is caught and printed, so a null component or logger does not
     * break the caller. Any other exception still reaches the caller.
     */
    public static void logEvent(Context context, String eventName, Bundle bundle) {
        try {
            AppComponent.get(context).logger.logEvent(eventName, bundle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * Creates filePath as a directory and ignores the mkdirs result, then writes tmp_<millis>.wav
     * inside it. The stream is closed in finally even when a write fails. An IOException reaches
     * the caller and may leave a partial file behind.
     */
    public static File saveWavFile(byte[] pcm, WavWriter wavWriter, String filePath) throws IOException {
        File file = new File(filePath);
        file.mkdirs();
        File wavFile = new File(file, "tmp_" + System.currentTimeMillis() + ".wav");
        DataOutputStream dos = null;
        // Throws NullPointerException for a null wavWriter before the file is opened; the header
        // helpers are called statically and never use the instance.
        wavWriter.getClass();
        try {
            dos = new DataOutputStream(new FileOutputStream(wavFile));
            WavWriter.writeString(dos, "RIFF");
            // The RIFF size is the data length plus the 36 header bytes that follow this field, so
            // 32000 bytes of PCM gives 32036.
            WavWriter.writeInt(dos, pcm.length + 36);
            WavWriter.writeString(dos, "WAVE");
            WavWriter.writeString(dos, "fmt ");
            WavWriter.writeInt(dos, 16); // 16 for PCM
            // Two-byte fields are written one byte at a time, low byte first, because
            // DataOutputStream.writeShort would write them big-endian.
            dos.write(1); // AudioFormat, 1 for PCM (little-endian)
            dos.write(0); // AudioFormat
            dos.write(1); // NumChannels, 1 for mono (little-endian)
            dos.write(0); // NumChannels
            WavWriter.writeInt(dos, 16000); // SampleRate
            WavWriter.writeInt(dos, 32000); // ByteRate (SampleRate * NumChannels * BitsPerSample / 8 = 32000)
            dos.write(2); // BlockAlign, (NumChannels * BitsPerSample / 8 = 2)
            dos.write(0); // BlockAlign
            dos.write(16); // BitsPerSample, 16 for PCM (little-endian)
            dos.write(0); // BitsPerSample
            WavWriter.writeString(dos, "data");
            WavWriter.writeInt(dos, pcm.length); // Subchunk2Size

            // Samples are read as big-endian pairs and written back big-endian, so bytes 01 02
            // become the short 0x0102 and are written again as 01 02. If pcm has an odd length,
            // the last byte is not written.
            short[] shorts = new short[pcm.length / 2];
            ByteBuffer.wrap(pcm).order(ByteOrder.BIG_ENDIAN).asShortBuffer().get(shorts);

            ByteBuffer byteBuffer = ByteBuffer.allocate(shorts.length * 2);
            for (short v : shorts) {
                byteBuffer.putShort(v);
            }
            dos.write(byteBuffer.array());
        }
        finally {
            if (dos != null) {
                dos.close();
            }
        }
        return wavFile;
    }
    public static void sendBroadcastToReceivers(Context context, String action) {
        Intent customIntent = new Intent(action);
        // queryBroadcastReceivers finds receivers declared in manifests; when none match, nothing
        // is sent.
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(customIntent, 0)) {
                // Setting the component makes each send explicit to one receiver. The same Intent
                // is reused, and its component is overwritten on each pass.
                customIntent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                context.sendBroadcast(customIntent);
            }

    }
}
