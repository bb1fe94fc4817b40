/*
 * Receives chunks forwarded by an adapter.
 */
package collect;

public interface ChunkHandler {
    void onChunk(chunks.Chunk chunk);
}
