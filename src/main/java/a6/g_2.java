/*
 * The binary reply under the name MultiRoleHolder uses; see replies.ByteReply.
 */
package a6;

public interface g_2 extends replies.ByteReply {
}
