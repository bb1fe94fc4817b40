/*
 * The binary reply under the name MultiRoleHolder uses; see replies.ByteReply.
 */
package a6;

public interface BinaryReply extends replies.ByteReply {
}
