/*
 * A plain HashMap subtype that holds PreferenceStore's string fallbacks by key.
 */
package cn.ralrinia.notice;

import java.util.HashMap;

final class StringDefaultMap extends HashMap {

}
