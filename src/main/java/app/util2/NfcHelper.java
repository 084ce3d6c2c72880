/*
 * Sets up NFC foreground dispatch for one Activity and reads tag IDs as uppercase hex. The
 * constructor gets the default adapter and builds the PendingIntent and filters. The host calls
 * enableForeground while resumed and disableForeground before pausing, as NfcAdapter requires, and
 * passes the intents it then receives to readTagId. Both calls do nothing when the adapter is
 * null, as on a device without NFC.
 */
package app.util2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;

/**
 * 读取NFC标签信息的工具类
 */

public class NfcHelper {
    private Activity activity;
    private NfcAdapter adapter;
    private IntentFilter[] intentFilters = null;
    private PendingIntent pendingIntent = null;
    private String[][] techLists = null;

    public NfcHelper(@NonNull Activity activity) {
        this.activity = activity;
        adapter = NfcAdapter.getDefaultAdapter(activity);
        setupForegroundDispatch(activity);
    }


    /**
     * Each byte becomes two uppercase digits, high nibble first: 0x0A gives "0A" and -1 gives
     * "FF".
     */
    private String bytesToHex(byte[] src) {
        // 用于将字节数组转换为16进制字符表示
        String stmp = "";
        String[] stringRes = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };
        for (int n = 0; n < src.length; n++) {
            int res = src[n] & 0xFF;
            int high = (res >> 4) & 0xF;
            int low = res & 0xF;
            stmp += stringRes[high];
            stmp += stringRes[low];
        }
        return stmp;
    }

    public void setupForegroundDispatch(Activity activity) {
        // The intent targets the same activity class with SINGLE_TOP, so a discovered tag reaches
        // the running instance instead of starting a new one.
        Intent intent = new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later require a mutability flag; it is mutable so the NFC system can add
        // the tag extras.
        pendingIntent = PendingIntent.getActivity(activity, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        IntentFilter tFilter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tagFilter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            // Accepting any MIME type lets the NDEF filter match any NDEF tag, and the second
            // filter takes tags discovered without NDEF.
            tFilter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        intentFilters = new IntentFilter[] {
                tFilter,
                tagFilter
        };
        // Null tech lists means no technology-based filtering is added.
        techLists = null;
    }

    /**
     * 不启用nfc前台调度
     */
    public void disableForeground(){
        if(adapter!=null)
            adapter.disableForegroundDispatch(activity);
    }

    /**
     * 启用nfc前台调度
     */
    public void enableForeground(){
        if(adapter!=null)
            adapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, techLists);
    }

    /**
     * 读取NFC标签的ID
     */
    public String readTagId(Intent intent)throws UnsupportedEncodingException {
        String cardId=null;
        // Returns null when the intent carries no tag, such as one not delivered by NFC dispatch.
        Tag tag = (Tag)intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if(tag!=null){
            cardId=bytesToHex(tag.getId());
        }
        return cardId;
    }
}
