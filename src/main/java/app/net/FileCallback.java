/*
 * A response callback that streams an OkHttp response body into dirPath/fileName and returns that
 * File as the parsed result. writeToFile copies the body in 2048-byte chunks. After each chunk it
 * posts an inProgress call to HttpManager's callback executor with the fraction written so far,
 * the total length and the request id.
 */
package app.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.http.HttpManager;

import okhttp3.Response;

public abstract class FileCallback extends ResponseCallback<File>
{
    private String dirPath;
    private String fileName;

    public FileCallback(String dirPath, String fileName)
    {
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public File parseResponse(Response response, int id) throws Exception
    {
        return writeToFile(response, id);
    }

    public File writeToFile(Response response, int id)  throws IOException
    {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try
        {
            is = response.body().byteStream();
            // contentLength is -1 when the length is unknown, and the fraction passed to
            // inProgress is computed from it as given.
            final long totalProgress = response.body().contentLength();
            long sum = 0;

            File dir = new File(dirPath);
            if (!dir.exists())
            {
                // The result of mkdirs is not checked; if the directory is missing, opening the
                // stream below throws instead.
                dir.mkdirs();
            }
            final File file = new File(dir, fileName);
            // An existing file with this name is overwritten from the start.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1)
            {
                sum += len;
                fos.write(buf, 0, len);
                // Copied into a final local because the Runnable runs later on the executor, by
                // which time sum may have grown; for example, after chunks of 2048 and 1000 bytes
                // out of 4096, it reports about 0.74.
                final long finalSum = sum;
                // progress is reported on the callback executor
                HttpManager.getInstance().getCallbackExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        inProgress(finalSum * 1.0f / totalProgress,totalProgress, id);
                    }
                });
            }
            fos.flush();
            return file;
        } finally
        {
            // The streams are closed in separate try blocks so that a failure closing one still
            // lets the other close, and close errors do not replace an exception from the copy.
            try
            {
                response.body().close();
                if (is != null) is.close();
            } catch (IOException e)
            {
            }

            try
            {
                if (fos != null) fos.close();
            } catch (IOException e)
            {

            }

        }
    }
}
