// Stand-in for the company's backend: one endpoint of /appapi/<name> (or a page), added with BackendServer.route/open/page.
package backend;

public interface Endpoint {
    /** JsonElement or other object -> JSON, String -> text/html, byte[] -> a file. */
    Object handle(Call c) throws ApiError;
}
