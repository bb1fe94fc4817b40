/*
 * What the last run of the app left behind: the crash log that CrashLogHandler wrote
 * (files/last_crash.txt). Reading takes it: the file is deleted first, so each log is answered
 * once, and a log that is not UTF-8 fails once (CharacterCodingException) rather than forever.
 */
package exits;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ExitInfo {
    /** The log's text, or null when the last run left none. */
    public static String readLastExit(Context context) throws IOException {
        Path log = context.getFilesDir().toPath().resolve("last_crash.txt");
        if (!Files.isRegularFile(log)) {
            return null;
        }
        byte[] bytes = Files.readAllBytes(log);
        Files.delete(log);
        return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
    }
}
