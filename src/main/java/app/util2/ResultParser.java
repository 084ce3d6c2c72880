package app.util2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The text of one dictation result: the recognizer's JSON {"sn":..,"ws":[{"cw":[{"w":"word"}]},..]}
 * gives, for each word slot in "ws", its first candidate's "w", joined in order.
 */
public class ResultParser {

    /** The joined words; empty when the JSON holds none or cannot be read. */
    public static String parse(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            for (int i = 0; words != null && i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
