/*
 * Stand-in for the ads configuration server: a gRPC server on loopback that answers the
 * configuration request with the configuration of its app id, read from ads-config.json; an
 * unknown app id gets NOT_FOUND. start() points the SDK's client at it through the
 * GRPCConfigurationClient.ENDPOINT_PROPERTY system property.
 */
package com.brirarix.stubs

import com.brirarix.libs.ads.core.infrastructure.configuration.GRPCConfigurationClient
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdType
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdUnit
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdsConfigurationRequest
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdsConfigurationResponse

import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls

import org.json.JSONObject

import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ConfigurationServerStandIn {
    /** The configurations it answers with, by app id; a test may change them. */
    val configurations: MutableMap<String, AdsConfigurationResponse> = ConcurrentHashMap(readDataFile())

    /** Every request it received, in order. */
    val requests: MutableList<AdsConfigurationRequest> = CopyOnWriteArrayList()

    private var server: Server? = null

    fun start(): ConfigurationServerStandIn = apply {
        val service = ServerServiceDefinition.builder("brirarix.adsconfig.v1.AdsConfigurationService")
                .addMethod(GRPCConfigurationClient.GET_ADS_CONFIGURATION, ServerCalls.asyncUnaryCall { request, responses ->
                    requests.add(request)
                    val configuration = configurations[request.appId]
                    if (configuration == null) {
                        responses.onError(Status.NOT_FOUND.withDescription("Unknown app id ${request.appId}").asException())
                    } else {
                        responses.onNext(configuration)
                        responses.onCompleted()
                    }
                })
                .build()
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), 0)
        server = OkHttpServerBuilder.forPort(address, InsecureServerCredentials.create())
                .addService(service)
                .build()
                .start()
        System.setProperty(GRPCConfigurationClient.ENDPOINT_PROPERTY, "127.0.0.1:${server!!.port}")
    }

    fun stop() {
        System.clearProperty(GRPCConfigurationClient.ENDPOINT_PROPERTY)
        server?.shutdownNow()
    }

    private fun readDataFile(): Map<String, AdsConfigurationResponse> {
        val text = javaClass.getResourceAsStream("/ads-config.json")!!.bufferedReader().use { it.readText() }
        val apps = JSONObject(text)
        return apps.keys().asSequence().associateWith { appId ->
            val app = apps.getJSONObject(appId)
            val units = app.getJSONArray("adUnits")
            val placements = app.getJSONArray("oneTimePlacements")
            AdsConfigurationResponse.newBuilder()
                    .setVersion(app.getString("version"))
                    .setReloadIntervalSeconds(app.getLong("reloadIntervalSeconds"))
                    .setBannerRotationIntervalSeconds(app.getLong("bannerRotationIntervalSeconds"))
                    .addAllAdUnits((0 until units.length()).map { units.getJSONObject(it) }.map {
                        AdUnit.newBuilder()
                                .setProviderId(it.getString("provider"))
                                .setAdType(AdType.valueOf(it.getString("type")))
                                .setAdUnitId(it.getString("id"))
                                .setBidding(it.getBoolean("bidding"))
                                .build()
                    })
                    .addAllOneTimePlacements((0 until placements.length()).map { placements.getString(it) })
                    .build()
        }
    }
}
