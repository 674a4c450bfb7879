/*
 * Abstract handle on a file: its name, path, length, and a close call to release it.
 */
package data.operation;

public interface OperationFile {
   void close();

   String getFileName();

   String getFilePath();

   long getLength();
}
