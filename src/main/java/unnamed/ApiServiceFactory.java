package unnamed;

public final class ApiServiceFactory extends BaseLambda implements Function0 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        // Uses a new builder on every call, and the base URL is read at call time, not once.
        return (ApiService) new RetrofitBuilder().baseUrl(ApiUrls.Companion.getBaseUrl()).addConverterFactory(ConverterFactories.create()).client(RetrofitClient.Companion.getHttpClient()).build().create(ApiService.class);
    }
}
