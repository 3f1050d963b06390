/*
 * Declares an interface with no members.
 */
package evlalor.upload;

public interface UploadMarker {
}
