/*
 * Turns a placement plus its JSON object into AdSettings, possibly throwing JSONException.
 */
package app.ads.config;

import adplacement.Placement;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdSettingsParser {
    AdSettings parse(Placement placement, JSONObject placementObject) throws JSONException;
}
