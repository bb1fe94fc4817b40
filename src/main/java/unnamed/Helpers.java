/*
 * Static helpers for the rest of the program: tables between small integer codes starting at 1 and
 * channel names for brightness, haptics, sounds, orientations, UI modes and text input, reverse
 * lookups that scan candidate codes, bit flags, string building, map filling and argument checks.
 * The name tables throw NullPointerException through throw null for codes outside their range, and
 * the reverse lookups report an unknown name with NoSuchFieldException.
 */
package unnamed;

import com.google.android.gms.internal.auth.t0_2;

import d0.TextHolder;

import e1.TrackOutput;

import g0.MediaLog;
import g0.ParsableByteArray;

import io.sentry.ILogger;
import io.sentry.JsonObjectWriter;

import java.util.HashMap;
import java.util.Map;

import app.dispatch.EnumCodes;

public abstract class Helpers {
    /**
     * A missing key gives null, which is still passed on; the name always goes to writer.name
     * before the value goes to writer.value.
     */
    public static void setFromMap(Map map, String key, JsonObjectWriter writer, String name, ILogger logger) {
        Object value = map.get(key);
        writer.name(name);
        writer.value(logger, value);
    }

    /**
     * Throws any Throwable unchanged, checked or not, because the cast to T is erased and the
     * compiler sees no checked exception; the RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable original) throws T {
        throw (T) original;
    }

    /**
     * Always throws a new ClassCastException; value is ignored.
     */
    public static void throwCastError(Object value) {
        throw new ClassCastException();
    }

    /**
     * Codes 1 to 10 map to token names, e.g. 7 gives "NUMBER"; any other code returns the
     * four-letter string "null", not a null reference.
     */
    public static String jsonTokenName(int code) {
        if (code == 1) {
            return "BEGIN_ARRAY";
        }
        if (code == 2) {
            return "END_ARRAY";
        }
        if (code == 3) {
            return "BEGIN_OBJECT";
        }
        if (code == 4) {
            return "END_OBJECT";
        }
        if (code == 5) {
            return "NAME";
        }
        if (code == 6) {
            return "STRING";
        }
        if (code == 7) {
            return "NUMBER";
        }
        if (code == 8) {
            return "BOOLEAN";
        }
        if (code == 9) {
            return "NULL";
        }
        return code == 10 ? "END_DOCUMENT" : "null";
    }

    public static int[] intValues() {
        return EnumCodes.codesUpTo(11);
    }

    public static void writeValue(TrackOutput target, ParsableByteArray data, int length) {
        target.sampleData(length, 0, data);
    }

    /**
     * Tries each value from EnumCodes.codesUpTo(2) in order and returns the first whose
     * brightnessName equals name, so "Brightness.dark" returns 2; a null name never matches and
     * ends in NoSuchFieldException.
     */
    public static int brightnessFromName(String name) throws NoSuchFieldException {
        for (int i : EnumCodes.codesUpTo(2)) {
            if (brightnessName(i).equals(name)) {
                return i;
            }
        }
        // The name is appended as it is, so a null name reads "No such Brightness: null".
        throw new NoSuchFieldException(messageWith("No such Brightness: ", name));
    }

    /**
     * Returns the first candidate from EnumCodes.codesUpTo(1) when name is "text/plain" and
     * otherwise ends in NoSuchFieldException; the catch hands every throwable to rethrow, so the
     * checked exception leaves without a throws clause.
     */
    public static int clipboardFormatFromName(String name) {
        try {
            for (int format : EnumCodes.codesUpTo(1)) {
                if (format == 0) {
                    throw null;
                }
                if ("text/plain".equals(name)) {
                    return format;
                }
            }
            throw new NoSuchFieldException("No such ClipboardContentFormat: ".concat(name));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static int hapticFromName(String name) throws NoSuchFieldException {
        for (int i : EnumCodes.codesUpTo(5)) {
            String hapticName = hapticName(i);
            // Null-aware match because hapticName maps 1 to null: a null name returns 1 instead of
            // failing, and a non-null name never matches that entry.
            if ((hapticName == null && name == null) || (hapticName != null && hapticName.equals(name))) {
                return i;
            }
        }
        throw new NoSuchFieldException(messageWith("No such HapticFeedbackType: ", name));
    }

    /**
     * Same scan as brightnessFromName, using soundName, so "SystemSoundType.alert" returns 2.
     */
    public static int soundTypeFromName(String name) throws NoSuchFieldException {
        for (int i : EnumCodes.codesUpTo(2)) {
            if (soundName(i).equals(name)) {
                return i;
            }
        }
        throw new NoSuchFieldException(messageWith("No such SoundType: ", name));
    }

    /**
     * Codes outside 1 and 2 throw NullPointerException through throw null; the other name tables
     * below behave the same way outside their own ranges.
     */
    public static String brightnessName(int code) {
        if (code == 1) {
            return "Brightness.light";
        }
        if (code == 2) {
            return "Brightness.dark";
        }
        throw null;
    }

    public static String orientationName(int orientation) {
        if (orientation == 1) {
            return "DeviceOrientation.portraitUp";
        }
        if (orientation == 2) {
            return "DeviceOrientation.portraitDown";
        }
        if (orientation == 3) {
            return "DeviceOrientation.landscapeLeft";
        }
        if (orientation == 4) {
            return "DeviceOrientation.landscapeRight";
        }
        throw null;
    }

    /**
     * Code 1 has no name and returns null, which is the entry hapticFromName matches against a
     * null name; codes 2 to 5 have names.
     */
    public static String hapticName(int code) {
        if (code == 1) {
            return null;
        }
        if (code == 2) {
            return "HapticFeedbackType.lightImpact";
        }
        if (code == 3) {
            return "HapticFeedbackType.mediumImpact";
        }
        if (code == 4) {
            return "HapticFeedbackType.heavyImpact";
        }
        if (code == 5) {
            return "HapticFeedbackType.selectionClick";
        }
        throw null;
    }

    public static String soundName(int code) {
        if (code == 1) {
            return "SystemSoundType.click";
        }
        if (code == 2) {
            return "SystemSoundType.alert";
        }
        throw null;
    }

    public static String systemUiModeName(int code) {
        if (code == 1) {
            return "SystemUiMode.leanBack";
        }
        if (code == 2) {
            return "SystemUiMode.immersive";
        }
        if (code == 3) {
            return "SystemUiMode.immersiveSticky";
        }
        if (code == 4) {
            return "SystemUiMode.edgeToEdge";
        }
        throw null;
    }

    public static String textCapitalizationName(int code) {
        if (code == 1) {
            return "TextCapitalization.characters";
        }
        if (code == 2) {
            return "TextCapitalization.words";
        }
        if (code == 3) {
            return "TextCapitalization.sentences";
        }
        if (code == 4) {
            return "TextCapitalization.none";
        }
        throw null;
    }

    /**
     * Covers codes 1 to 11, e.g. 5 gives "TextInputType.number" and 11 gives "TextInputType.none".
     */
    public static String textInputTypeName(int code) {
        if (code == 1) {
            return "TextInputType.text";
        }
        if (code == 2) {
            return "TextInputType.datetime";
        }
        if (code == 3) {
            return "TextInputType.name";
        }
        if (code == 4) {
            return "TextInputType.address";
        }
        if (code == 5) {
            return "TextInputType.number";
        }
        if (code == 6) {
            return "TextInputType.phone";
        }
        if (code == 7) {
            return "TextInputType.multiline";
        }
        if (code == 8) {
            return "TextInputType.emailAddress";
        }
        if (code == 9) {
            return "TextInputType.url";
        }
        if (code == 10) {
            return "TextInputType.visiblePassword";
        }
        if (code == 11) {
            return "TextInputType.none";
        }
        throw null;
    }

    /**
     * Gives the bare names "light" and "dark" for the same codes 1 and 2, without the
     * "Brightness." prefix that brightnessName adds.
     */
    public static String brightnessWireName(int code) {
        if (code == 1) {
            return "light";
        }
        if (code == 2) {
            return "dark";
        }
        throw null;
    }

    /**
     * Returns 1 << (code - 1) for codes 1 to 28, e.g. 3 gives 4 and 28 gives 134217728; other codes
     * throw NullPointerException.
     */
    public static int flagBit(int code) {
        if (code == 1) {
            return 1;
        }
        if (code == 2) {
            return 2;
        }
        if (code == 3) {
            return 4;
        }
        if (code == 4) {
            return 8;
        }
        if (code == 5) {
            return 16;
        }
        if (code == 6) {
            return 32;
        }
        if (code == 7) {
            return 64;
        }
        if (code == 8) {
            return 128;
        }
        if (code == 9) {
            return 256;
        }
        if (code == 10) {
            return 512;
        }
        if (code == 11) {
            return 1024;
        }
        if (code == 12) {
            return 2048;
        }
        if (code == 13) {
            return 4096;
        }
        if (code == 14) {
            return 8192;
        }
        if (code == 15) {
            return 16384;
        }
        if (code == 16) {
            return 32768;
        }
        if (code == 17) {
            return 65536;
        }
        if (code == 18) {
            return 131072;
        }
        if (code == 19) {
            return 262144;
        }
        if (code == 20) {
            return 524288;
        }
        if (code == 21) {
            return 1048576;
        }
        if (code == 22) {
            return 2097152;
        }
        if (code == 23) {
            return 4194304;
        }
        if (code == 24) {
            return 8388608;
        }
        if (code == 25) {
            return 16777216;
        }
        if (code == 26) {
            return 33554432;
        }
        if (code == 27) {
            return 67108864;
        }
        if (code == 28) {
            return 134217728;
        }
        throw null;
    }

    public static TextHolder createWithText(String text) {
        TextHolder result = new TextHolder();
        result.setText(text);
        return result;
    }

    /**
     * Appends the decimal form of value, e.g. ("id", 7) gives "id7".
     */
    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * A null message is appended as "null"; a null prefix makes the StringBuilder constructor
     * throw NullPointerException.
     */
    public static String messageWith(String prefix, String message) {
        return new StringBuilder(prefix).append(message).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Changes the caller's builder in place, so builder still holds both appended strings after the
     * call.
     */
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * A null operand becomes "null" in the result.
     */
    public static String joinStrings(String a, String b) {
        return a + b;
    }

    public static StringBuilder newBuilder3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void noOp() {
    }

    /**
     * Only constId 0 builds and throws the exception; any other value returns with no effect.
     */
    public static void checkNotNullParam(int constId, String paramName) {
        if (constId == 0) {
            // The first loop skips frames until one belongs to c7.Intrinsics, and the second skips
            // that class's run of frames, so caller is the first frame after them; both loops need
            // a c7.Intrinsics frame on the current stack.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String thisClassName = c7.Intrinsics.class.getName();
            int i = 0;
            // Skip to the first frame of c7.Intrinsics
            while (!stackTrace[i].getClassName().equals(thisClassName)) {
                i++;
            }
            // Advance past the frames of c7.Intrinsics to its caller
            while (stackTrace[i].getClassName().equals(thisClassName)) {
                i++;
            }
            StackTraceElement caller = stackTrace[i];
            String message = "Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName()
                    + ", parameter " + paramName;
            NullPointerException exception = new NullPointerException(message);
            c7.Intrinsics.sanitizeStackTrace(c7.Intrinsics.class.getName(), exception);
            // The exception thrown is the same object just handed to
            // c7.Intrinsics.sanitizeStackTrace.
            throw exception;
        }
    }

    /**
     * Values arrive interleaved with keys, value0 even before map; each is boxed and put in order,
     * so on a duplicate key the later value wins, e.g. key0 equal to key3 leaves value3.
     */
    public static void putAll4(int value0, HashMap map, String key0, int value1, String key1, int value2, String key2, int value3, String key3) {
        map.put(key0, Integer.valueOf(value0));
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
        map.put(key3, Integer.valueOf(value3));
    }

    /**
     * Passes only for null; any non-null value throws ClassCastException, as does
     * requireNullObject below.
     */
    public static void requireNull(t0_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullObject(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Joins message and number into one text, e.g. ("retry ", 3, tag) gives "retry 3", and passes
     * it to MediaLog.error after tag.
     */
    public static void logError(String message, int number, String tag) {
        MediaLog.error(tag, message + number);
    }
}
