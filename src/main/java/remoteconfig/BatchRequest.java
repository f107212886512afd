/*
 * Configures a client builder with a fixed root URL, an empty service path and the batch path
 * "batch", and builds a ConfigClient from it. Each setter and its with- counterpart end up in the
 * superclass's with- method (or, for the batch path, its setter), and the result is cast back to
 * BatchRequest so chained calls keep this type.
 */
package remoteconfig;

public final class BatchRequest extends ClientBuilder {


    public BatchRequest(Transport transport, ParserFactory jsonFactory,
                        RequestInitializer httpRequestInitializer) {
        super(transport, jsonFactory,
                "https://firebaseremoteconfig.googleapis.com/",
                "", httpRequestInitializer, false);
        // Goes through this class's override, which forwards to the superclass setter.
        setBatchPath("batch");
    }


    @Override
    public final BaseClient.Builder setRootUrl(String rootUrl) {
        return (BatchRequest) super.withRootUrl(rootUrl);
    }


    @Override
    public final BaseClient.Builder setServicePath(String servicePath) {
        return (BatchRequest) super.withServicePath(servicePath);
    }


    @Override
    public final BaseClient.Builder setBatchPath(String batchPath) {
        return (BatchRequest) super.setBatchPath(batchPath);
    }


    @Override
    public final ClientBuilder withRootUrl(String root) {
        return (BatchRequest) setRootUrl(root);
    }


    @Override
    public final ClientBuilder withServicePath(String servicePath) {
        return (BatchRequest) setServicePath(servicePath);
    }


    public final BatchRequest withRequestInitializer(ClientRequestInitializer googleClientRequestInitializer) {
        return (BatchRequest) super.setRequestInitializer(googleClientRequestInitializer);
    }

    /**
     * Passes this builder itself to the client, so configure it fully before calling build().
     */
    public final ConfigClient build() {
        return new ConfigClient(this);
    }


}
