// Stand-in for the company's backend: an error answered as {"status": <int>, "message": "..."} with that HTTP code.
package backend;

public class ApiError extends Exception {
    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
