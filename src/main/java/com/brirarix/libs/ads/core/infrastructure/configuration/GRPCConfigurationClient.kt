/*
 * Makes the unary gRPC call that fetches the configuration and maps the response to AdsConfig.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdsConfigurationRequest
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdsConfigurationResponse

import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls

import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * Asks the ads configuration server for the configuration, over TLS to [config], or in plain
 * text to the host:port that the system property [ENDPOINT_PROPERTY] names, when it is set.
 * The call blocks: subscribe off the main thread.
 */
class GRPCConfigurationClient(
        private val config: ConfigurationClientConfig,
        private val requestBuilder: AdsConfigurationRequestBuilder
) {
    /**
     * The channel is built on the first fetch and reused afterwards, so the property is read only
     * once; setting it later has no effect on this client.
     */
    private val channel: ManagedChannel by lazy {
        val endpoint = System.getProperty(ENDPOINT_PROPERTY)
        if (endpoint == null) {
            OkHttpChannelBuilder.forAddress(config.host, config.port).build()
        } else {
            // Splits the endpoint at the last colon, so "myhost:9000" gives host "myhost" and port
            // 9000; a port that isn't an integer makes toInt throw.
            OkHttpChannelBuilder.forAddress(endpoint.substringBeforeLast(':'), endpoint.substringAfterLast(':').toInt())
                    .usePlaintext()
                    .build()
        }
    }

    /**
     * The request is built first, and the blocking call then runs on whatever thread the Single
     * emits on. A missed deadline or a server error throws, which ends the Single with that error.
     */
    fun getAdsConfiguration(): Single<AdsConfig> = requestBuilder.build().map { request ->
        ClientCalls.blockingUnaryCall(
                channel,
                GET_ADS_CONFIGURATION,
                CallOptions.DEFAULT.withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS),
                request
        ).toAdsConfig()
    }

    companion object {
        const val ENDPOINT_PROPERTY = "brirarix.ads.config.endpoint"
        /**
         * Every call gets its own deadline of this many seconds, counted from when the call
         * starts.
         */
        private const val DEADLINE_SECONDS = 10L

        /**
         * Describes the service method by its full name and protobuf-lite marshallers, which the
         * blocking call uses instead of generated stubs.
         */
        val GET_ADS_CONFIGURATION: MethodDescriptor<AdsConfigurationRequest, AdsConfigurationResponse> =
                MethodDescriptor.newBuilder<AdsConfigurationRequest, AdsConfigurationResponse>()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                "brirarix.adsconfig.v1.AdsConfigurationService", "GetAdsConfiguration"))
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(AdsConfigurationRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(AdsConfigurationResponse.getDefaultInstance()))
                        .build()
    }
}
