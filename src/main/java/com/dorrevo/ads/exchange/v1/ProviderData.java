package com.dorrevo.ads.exchange.v1;

/**
 * <pre>
 * ProviderData holds the connection information and
 * credentials for the communication with credential providers.
 * </pre>
 */
public  final class ProviderData extends
    com.google.protobuf.GeneratedMessageLite<
        ProviderData, ProviderData.Builder> implements
    ProviderDataOrBuilder {
  /**
   * Fields start at their defaults with no provider set. Instances come only from the
   * default-instance setup and NEW_MUTABLE_INSTANCE.
   */
  private ProviderData() {
    providerId_ = "";
  }
  /**
   * configCase_ records which provider config_ holds. Values 2 to 9 match the field numbers, and 0
   * means none with config_ null. Every cast of config_ relies on the two being updated together.
   */
  private int configCase_ = 0;
  private Object config_;
  /**
   * Case numbers equal the wire field numbers. 1 is absent because providerId sits outside the
   * oneof.
   */
  public enum ConfigCase
      implements com.google.protobuf.Internal.EnumLite {
    FACEBOOK(2),
    MINTEGRAL(3),
    CHARTBOOST(4),
    AMAZON(5),
    INMOBI(6),
    VUNGLE(7),
    ADCOLONY(8),
    UNITYADS(9),
    CONFIG_NOT_SET(0);
    private final int value;
    private ConfigCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ConfigCase valueOf(int value) {
      // Gives the same result as forNumber, including null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 and 2 to 9, including 1.
     */
    public static ConfigCase forNumber(int value) {
      switch (value) {
        case 2: return FACEBOOK;
        case 3: return MINTEGRAL;
        case 4: return CHARTBOOST;
        case 5: return AMAZON;
        case 6: return INMOBI;
        case 7: return VUNGLE;
        case 8: return ADCOLONY;
        case 9: return UNITYADS;
        case 0: return CONFIG_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Returns the provider currently held. The typed getters cannot tell an unset provider from an
   * empty one, so check this first.
   */
  @Override
  public ConfigCase
  getConfigCase() {
    return ConfigCase.forNumber(
        configCase_);
  }

  /**
   * Resets both halves of the oneof together, so no stale message survives with case 0.
   */
  private void clearConfig() {
    configCase_ = 0;
    config_ = null;
  }

  public static final int PROVIDER_ID_FIELD_NUMBER = 1;
  private String providerId_;
  /**
   * <pre>
   * The id of the provider considered
   * </pre>
   *
   * @return The providerId.
   */
  @Override
  public String getProviderId() {
    return providerId_;
  }
  /**
   * <pre>
   * The id of the provider considered
   * </pre>
   *
   * @return The bytes for providerId.
   */
  @Override
  public com.google.protobuf.ByteString
      getProviderIdBytes() {
    // Encodes a new ByteString from the string on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(providerId_);
  }
  /**
   * <pre>
   * The id of the provider considered
   * </pre>
   *
   * @param value The providerId to set.
   */
  private void setProviderId(  String value) {
    // Null is rejected. The field is reset with clearProviderId instead.
    if (value == null) { throw new NullPointerException(); }
    
    providerId_ = value;
  }
  /**
   * <pre>
   * The id of the provider considered
   * </pre>
   */
  private void clearProviderId() {
    
    // Resets to the default instance's value, so the getter never yields null.
    providerId_ = getDefaultInstance().getProviderId();
  }
  /**
   * <pre>
   * The id of the provider considered
   * </pre>
   *
   * @param value The bytes for providerId to set.
   */
  private void setProviderIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Bytes that are not valid UTF-8 are rejected before being stored as a string, so decoding
    // them is lossless.
    checkByteStringIsUtf8(value);
    providerId_ = value.toStringUtf8();
    
  }

  public static final int FACEBOOK_FIELD_NUMBER = 2;
  /**
   * <pre>
   * Information for a facebook credential provider
   * </pre>
   */
  @Override
  public Facebook getFacebook() {
    // If another provider or none is set, the shared default instance of this type is returned
    // instead of null.
    if (configCase_ == 2) {
       return (Facebook) config_;
    }
    return Facebook.getDefaultInstance();
  }
  /**
   * <pre>
   * Information for a facebook credential provider
   * </pre>
   */
  private void setFacebook(Facebook value) {
    // Setting any provider replaces whichever one was held before, since there is only one config_
    // slot.
    if (value == null) { throw new NullPointerException(); }
    config_ = value;
    configCase_ = 2;
  }
  /**
   * <pre>
   * Information for a facebook credential provider
   * </pre>
   */
  private void setFacebook(
      Facebook.Builder builderForValue) {
    // A null builder fails at build(). build() may also throw if the built message is not
    // initialized, unlike buildPartial in the merge path.
    config_ = builderForValue.build();
    configCase_ = 2;
  }
  /**
   * <pre>
   * Information for a facebook credential provider
   * </pre>
   */
  private void mergeFacebook(Facebook value) {
    // Fields are merged only when this provider is already set to something other than the shared
    // default. Otherwise value is stored as is. The identity check against the default skips
    // copying an empty message.
    if (configCase_ == 2 &&
        config_ != Facebook.getDefaultInstance()) {
      config_ = Facebook.newBuilder((Facebook) config_)
          .mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    configCase_ = 2;
  }
  /**
   * <pre>
   * Information for a facebook credential provider
   * </pre>
   */
  private void clearFacebook() {
    // Acts only when this provider is the one held. Clearing a different provider leaves the oneof
    // untouched.
    if (configCase_ == 2) {
      configCase_ = 0;
      config_ = null;
    }
  }

  public static final int MINTEGRAL_FIELD_NUMBER = 3;
  /**
   * <pre>
   * Information for a mintegral credential provider
   * </pre>
   */
  @Override
  public Mintegral getMintegral() {
    if (configCase_ == 3) {
       return (Mintegral) config_;
    }
    return Mintegral.getDefaultInstance();
  }
  /**
   * <pre>
   * Information for a mintegral credential provider
   * </pre>
   */
  private void setMintegral(Mintegral value) {
    if (value == null) { throw new NullPointerException(); }
    config_ = value;
    configCase_ = 3;
  }
  /**
   * <pre>
   * Information for a mintegral credential provider
   * </pre>
   */
  private void setMintegral(
      Mintegral.Builder builderForValue) {
    config_ = builderForValue.build();
    configCase_ = 3;
  }
  /**
   * <pre>
   * Information for a mintegral credential provider
   * </pre>
   */
  private void mergeMintegral(Mintegral value) {
    if (configCase_ == 3 &&
        config_ != Mintegral.getDefaultInstance()) {
      config_ = Mintegral.newBuilder((Mintegral) config_)
          .mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    configCase_ = 3;
  }
  /**
   * <pre>
   * Information for a mintegral credential provider
   * </pre>
   */
  private void clearMintegral() {
    if (configCase_ == 3) {
      configCase_ = 0;
      config_ = null;
    }
  }

  public static final int CHARTBOOST_FIELD_NUMBER = 4;
  /**
   * <pre>
   * Information for a chartboost credential provider
   * </pre>
   */
  @Override
  public Chartboost getChartboost() {
    if (configCase_ == 4) {
       return (Chartboost) config_;
    }
    return Chartboost.getDefaultInstance();
  }
  /**
   * <pre>
   * Information for a chartboost credential provider
   * </pre>
   */
  private void setChartboost(Chartboost value) {
    if (value == null) { throw new NullPointerException(); }
    config_ = value;
    configCase_ = 4;
  }
  /**
   * <pre>
   * Information for a chartboost credential provider
   * </pre>
   */
  private void setChartboost(
      Chartboost.Builder builderForValue) {
    config_ = builderForValue.build();
    configCase_ = 4;
  }
  /**
   * <pre>
   * Information for a chartboost credential provider
   * </pre>
   */
  private void mergeChartboost(Chartboost value) {
    if (configCase_ == 4 &&
        config_ != Chartboost.getDefaultInstance()) {
      config_ = Chartboost.newBuilder((Chartboost) config_)
          .mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    configCase_ = 4;
  }
  /**
   * <pre>
   * Information for a chartboost credential provider
   * </pre>
   */
  private void clearChartboost() {
    if (configCase_ == 4) {
      configCase_ = 0;
      config_ = null;
    }
  }

  public static final int AMAZON_FIELD_NUMBER = 5;
  /**
   * <pre>
   * Information for a amazon credential provider
   * </pre>
   */
  @Override
  public Amazon getAmazon() {
    if (configCase_ == 5) {
       return (Amazon) config_;
    }
    return Amazon.getDefaultInstance();
  }
  /**
   * <pre>
   * Information for a amazon credential provider
   * </pre>
   */
  private void setAmazon(Amazon value) {
    if (value == null) { throw new NullPointerException(); }
    config_ = value;
    configCase_ = 5;
  }
  /**
   * <pre>
   * Information for a amazon credential provider
   * </pre>
   */
  private void setAmazon(
      Amazon.Builder builderForValue) {
    config_ = builderForValue.build();
    configCase_ = 5;
  }
  /**
   * <pre>
   * Information for a amazon credential provider
   * </pre>
   */
  private void mergeAmazon(Amazon value) {
    if (configCase_ == 5 &&
        config_ != Amazon.getDefaultInstance()) {
      config_ = Amazon.newBuilder((Amazon) config_)
          .mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    configCase_ = 5;
  }
  /**
   * <pre>
   * Information for a amazon credential provider
   * </pre>
   */
  private void clearAmazon() {
    if (configCase_ == 5) {
      configCase_ = 0;
      config_ = null;
    }
  }

  public static final int INMOBI_FIELD_NUMBER = 6;
  /**
   * <pre>
   * Information for the inmobi credential provider
   * </pre>
   */
  @Override
  public Inmobi getInmobi() {
    if (configCase_ == 6) {
       return (Inmobi) config_;
    }
    return Inmobi.getDefaultInstance();
  }
  /**
   * <pre>
   * Information for the inmobi credential provider
   * </pre>
   */
  private void setInmobi(Inmobi value) {
    if (value == null) { throw new NullPointerException(); }
    config_ = value;
    configCase_ = 6;
  }
  /**
   * <pre>
   * Information for the inmobi credential provider
   * </pre>
   */
  private void setInmobi(
      Inmobi.Builder builderForValue) {
    config_ = builderForValue.build();
    configCase_ = 6;
  }
  /**
   * <pre>
   * Information for the inmobi credential provider
   * </pre>
   */
  private void mergeInmobi(Inmobi value) {
    if (configCase_ == 6 &&
        config_ != Inmobi.getDefaultInstance()) {
      config_ = Inmobi.newBuilder((Inmobi) config_)
          .mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    configCase_ = 6;
  }
  /**
   * <pre>
   * Information for the inmobi credential provider
   * </pre>
   */
  private void clearInmobi() {
    if (configCase_ == 6) {
      configCase_ = 0;
      config_ = null;
    }
  }

  public static final int VUNGLE_FIELD_NUMBER = 7;
  /**
   * <pre>
   * Information for the vungle credential provider
   * </pre>
   */
  @Override
  public Vungle getVungle() {
    if (configCase_ == 7) {
       return (Vungle) config_;
    }
    return Vungle.getDefaultInstance();
  }
  /**
   * <pre>
   * Information for the vungle credential provider
   * </pre>
   */
  private void setVungle(Vungle value) {
    if (value == null) { throw new NullPointerException(); }
    config_ = value;
    configCase_ = 7;
  }
  /**
   * <pre>
   * Information for the vungle credential provider
   * </pre>
   */
  private void setVungle(
      Vungle.Builder builderForValue) {
    config_ = builderForValue.build();
    configCase_ = 7;
  }
  /**
   * <pre>
   * Information for the vungle credential provider
   * </pre>
   */
  private void mergeVungle(Vungle value) {
    if (configCase_ == 7 &&
        config_ != Vungle.getDefaultInstance()) {
      config_ = Vungle.newBuilder((Vungle) config_)
          .mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    configCase_ = 7;
  }
  /**
   * <pre>
   * Information for the vungle credential provider
   * </pre>
   */
  private void clearVungle() {
    if (configCase_ == 7) {
      configCase_ = 0;
      config_ = null;
    }
  }

  public static final int ADCOLONY_FIELD_NUMBER = 8;
  /**
   * <pre>
   * Information for the adcolony credential provider
   * </pre>
   */
  @Override
  public AdColony getAdcolony() {
    if (configCase_ == 8) {
       return (AdColony) config_;
    }
    return AdColony.getDefaultInstance();
  }
  /**
   * <pre>
   * Information for the adcolony credential provider
   * </pre>
   */
  private void setAdcolony(AdColony value) {
    if (value == null) { throw new NullPointerException(); }
    config_ = value;
    configCase_ = 8;
  }
  /**
   * <pre>
   * Information for the adcolony credential provider
   * </pre>
   */
  private void setAdcolony(
      AdColony.Builder builderForValue) {
    config_ = builderForValue.build();
    configCase_ = 8;
  }
  /**
   * <pre>
   * Information for the adcolony credential provider
   * </pre>
   */
  private void mergeAdcolony(AdColony value) {
    if (configCase_ == 8 &&
        config_ != AdColony.getDefaultInstance()) {
      config_ = AdColony.newBuilder((AdColony) config_)
          .mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    configCase_ = 8;
  }
  /**
   * <pre>
   * Information for the adcolony credential provider
   * </pre>
   */
  private void clearAdcolony() {
    if (configCase_ == 8) {
      configCase_ = 0;
      config_ = null;
    }
  }

  public static final int UNITYADS_FIELD_NUMBER = 9;
  /**
   * <pre>
   * Information for the unity-ads credential provider
   * </pre>
   */
  @Override
  public UnityAds getUnityads() {
    if (configCase_ == 9) {
       return (UnityAds) config_;
    }
    return UnityAds.getDefaultInstance();
  }
  /**
   * <pre>
   * Information for the unity-ads credential provider
   * </pre>
   */
  private void setUnityads(UnityAds value) {
    if (value == null) { throw new NullPointerException(); }
    config_ = value;
    configCase_ = 9;
  }
  /**
   * <pre>
   * Information for the unity-ads credential provider
   * </pre>
   */
  private void setUnityads(
      UnityAds.Builder builderForValue) {
    config_ = builderForValue.build();
    configCase_ = 9;
  }
  /**
   * <pre>
   * Information for the unity-ads credential provider
   * </pre>
   */
  private void mergeUnityads(UnityAds value) {
    if (configCase_ == 9 &&
        config_ != UnityAds.getDefaultInstance()) {
      config_ = UnityAds.newBuilder((UnityAds) config_)
          .mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    configCase_ = 9;
  }
  /**
   * <pre>
   * Information for the unity-ads credential provider
   * </pre>
   */
  private void clearUnityads() {
    if (configCase_ == 9) {
      configCase_ = 0;
      config_ = null;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty id is omitted, as proto3 does for default scalars. Fields are written in
    // field-number order, and at most one provider appears because configCase_ holds a single
    // value.
    if (!providerId_.isEmpty()) {
      output.writeString(1, getProviderId());
    }
    if (configCase_ == 2) {
      output.writeMessage(2, (Facebook) config_);
    }
    if (configCase_ == 3) {
      output.writeMessage(3, (Mintegral) config_);
    }
    if (configCase_ == 4) {
      output.writeMessage(4, (Chartboost) config_);
    }
    if (configCase_ == 5) {
      output.writeMessage(5, (Amazon) config_);
    }
    if (configCase_ == 6) {
      output.writeMessage(6, (Inmobi) config_);
    }
    if (configCase_ == 7) {
      output.writeMessage(7, (Vungle) config_);
    }
    if (configCase_ == 8) {
      output.writeMessage(8, (AdColony) config_);
    }
    if (configCase_ == 9) {
      output.writeMessage(9, (UnityAds) config_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached after the first call, with -1 meaning not yet computed. Builders copy
    // before any change, so later setter calls do not make a cached size stale.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!providerId_.isEmpty()) {
      // Counts tag, length prefix and UTF-8 bytes. For example, a 5-character ASCII id takes 1 + 1
      // + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getProviderId());
    }
    if (configCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (Facebook) config_);
    }
    if (configCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (Mintegral) config_);
    }
    if (configCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (Chartboost) config_);
    }
    if (configCase_ == 5) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, (Amazon) config_);
    }
    if (configCase_ == 6) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, (Inmobi) config_);
    }
    if (configCase_ == 7) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, (Vungle) config_);
    }
    if (configCase_ == 8) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, (AdColony) config_);
    }
    if (configCase_ == 9) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, (UnityAds) config_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ProviderData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProviderData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProviderData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProviderData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProviderData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProviderData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first, then exactly that many bytes, so several messages can follow one
   * another in one stream.
   */
  public static ProviderData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProviderData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProviderData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProviderData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default, which the builder copies before its first change.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ProviderData prototype) {
    // Copies every set field of prototype into a fresh builder, leaving prototype itself
    // unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * ProviderData holds the connection information and
   * credentials for the communication with credential providers.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ProviderData, Builder> implements
      ProviderDataOrBuilder {
    // Construct using com.dorrevo.ads.exchange.v1.ProviderData.newBuilder()
    private Builder() {
      // The builder begins by pointing at the shared default instance.
      super(DEFAULT_INSTANCE);
    }
    @Override
    public ConfigCase getConfigCase() {
      return instance.getConfigCase();
    }
    public Builder clearConfig() {
      // copyOnWrite runs before each change, so the shared default and messages already built from
      // this builder are never modified.
      copyOnWrite();
      instance.clearConfig();
      return this;
    }


    /**
     * <pre>
     * The id of the provider considered
     * </pre>
     *
     * @return The providerId.
     */
    @Override
    public String getProviderId() {
      return instance.getProviderId();
    }
    /**
     * <pre>
     * The id of the provider considered
     * </pre>
     *
     * @return The bytes for providerId.
     */
    @Override
    public com.google.protobuf.ByteString
        getProviderIdBytes() {
      return instance.getProviderIdBytes();
    }
    /**
     * <pre>
     * The id of the provider considered
     * </pre>
     *
     * @param value The providerId to set.
     * @return This builder for chaining.
     */
    public Builder setProviderId(
        String value) {
      copyOnWrite();
      instance.setProviderId(value);
      return this;
    }
    /**
     * <pre>
     * The id of the provider considered
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearProviderId() {
      copyOnWrite();
      instance.clearProviderId();
      return this;
    }
    /**
     * <pre>
     * The id of the provider considered
     * </pre>
     *
     * @param value The bytes for providerId to set.
     * @return This builder for chaining.
     */
    public Builder setProviderIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setProviderIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Information for a facebook credential provider
     * </pre>
     */
    @Override
    public Facebook getFacebook() {
      return instance.getFacebook();
    }
    /**
     * <pre>
     * Information for a facebook credential provider
     * </pre>
     */
    public Builder setFacebook(Facebook value) {
      copyOnWrite();
      instance.setFacebook(value);
      return this;
      }
    /**
     * <pre>
     * Information for a facebook credential provider
     * </pre>
     */
    public Builder setFacebook(
        Facebook.Builder builderForValue) {
      copyOnWrite();
      instance.setFacebook(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information for a facebook credential provider
     * </pre>
     */
    public Builder mergeFacebook(Facebook value) {
      copyOnWrite();
      instance.mergeFacebook(value);
      return this;
    }
    /**
     * <pre>
     * Information for a facebook credential provider
     * </pre>
     */
    public Builder clearFacebook() {
      copyOnWrite();
      instance.clearFacebook();
      return this;
    }

    /**
     * <pre>
     * Information for a mintegral credential provider
     * </pre>
     */
    @Override
    public Mintegral getMintegral() {
      return instance.getMintegral();
    }
    /**
     * <pre>
     * Information for a mintegral credential provider
     * </pre>
     */
    public Builder setMintegral(Mintegral value) {
      copyOnWrite();
      instance.setMintegral(value);
      return this;
      }
    /**
     * <pre>
     * Information for a mintegral credential provider
     * </pre>
     */
    public Builder setMintegral(
        Mintegral.Builder builderForValue) {
      copyOnWrite();
      instance.setMintegral(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information for a mintegral credential provider
     * </pre>
     */
    public Builder mergeMintegral(Mintegral value) {
      copyOnWrite();
      instance.mergeMintegral(value);
      return this;
    }
    /**
     * <pre>
     * Information for a mintegral credential provider
     * </pre>
     */
    public Builder clearMintegral() {
      copyOnWrite();
      instance.clearMintegral();
      return this;
    }

    /**
     * <pre>
     * Information for a chartboost credential provider
     * </pre>
     */
    @Override
    public Chartboost getChartboost() {
      return instance.getChartboost();
    }
    /**
     * <pre>
     * Information for a chartboost credential provider
     * </pre>
     */
    public Builder setChartboost(Chartboost value) {
      copyOnWrite();
      instance.setChartboost(value);
      return this;
      }
    /**
     * <pre>
     * Information for a chartboost credential provider
     * </pre>
     */
    public Builder setChartboost(
        Chartboost.Builder builderForValue) {
      copyOnWrite();
      instance.setChartboost(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information for a chartboost credential provider
     * </pre>
     */
    public Builder mergeChartboost(Chartboost value) {
      copyOnWrite();
      instance.mergeChartboost(value);
      return this;
    }
    /**
     * <pre>
     * Information for a chartboost credential provider
     * </pre>
     */
    public Builder clearChartboost() {
      copyOnWrite();
      instance.clearChartboost();
      return this;
    }

    /**
     * <pre>
     * Information for a amazon credential provider
     * </pre>
     */
    @Override
    public Amazon getAmazon() {
      return instance.getAmazon();
    }
    /**
     * <pre>
     * Information for a amazon credential provider
     * </pre>
     */
    public Builder setAmazon(Amazon value) {
      copyOnWrite();
      instance.setAmazon(value);
      return this;
      }
    /**
     * <pre>
     * Information for a amazon credential provider
     * </pre>
     */
    public Builder setAmazon(
        Amazon.Builder builderForValue) {
      copyOnWrite();
      instance.setAmazon(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information for a amazon credential provider
     * </pre>
     */
    public Builder mergeAmazon(Amazon value) {
      copyOnWrite();
      instance.mergeAmazon(value);
      return this;
    }
    /**
     * <pre>
     * Information for a amazon credential provider
     * </pre>
     */
    public Builder clearAmazon() {
      copyOnWrite();
      instance.clearAmazon();
      return this;
    }

    /**
     * <pre>
     * Information for the inmobi credential provider
     * </pre>
     */
    @Override
    public Inmobi getInmobi() {
      return instance.getInmobi();
    }
    /**
     * <pre>
     * Information for the inmobi credential provider
     * </pre>
     */
    public Builder setInmobi(Inmobi value) {
      copyOnWrite();
      instance.setInmobi(value);
      return this;
      }
    /**
     * <pre>
     * Information for the inmobi credential provider
     * </pre>
     */
    public Builder setInmobi(
        Inmobi.Builder builderForValue) {
      copyOnWrite();
      instance.setInmobi(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information for the inmobi credential provider
     * </pre>
     */
    public Builder mergeInmobi(Inmobi value) {
      copyOnWrite();
      instance.mergeInmobi(value);
      return this;
    }
    /**
     * <pre>
     * Information for the inmobi credential provider
     * </pre>
     */
    public Builder clearInmobi() {
      copyOnWrite();
      instance.clearInmobi();
      return this;
    }

    /**
     * <pre>
     * Information for the vungle credential provider
     * </pre>
     */
    @Override
    public Vungle getVungle() {
      return instance.getVungle();
    }
    /**
     * <pre>
     * Information for the vungle credential provider
     * </pre>
     */
    public Builder setVungle(Vungle value) {
      copyOnWrite();
      instance.setVungle(value);
      return this;
      }
    /**
     * <pre>
     * Information for the vungle credential provider
     * </pre>
     */
    public Builder setVungle(
        Vungle.Builder builderForValue) {
      copyOnWrite();
      instance.setVungle(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information for the vungle credential provider
     * </pre>
     */
    public Builder mergeVungle(Vungle value) {
      copyOnWrite();
      instance.mergeVungle(value);
      return this;
    }
    /**
     * <pre>
     * Information for the vungle credential provider
     * </pre>
     */
    public Builder clearVungle() {
      copyOnWrite();
      instance.clearVungle();
      return this;
    }

    /**
     * <pre>
     * Information for the adcolony credential provider
     * </pre>
     */
    @Override
    public AdColony getAdcolony() {
      return instance.getAdcolony();
    }
    /**
     * <pre>
     * Information for the adcolony credential provider
     * </pre>
     */
    public Builder setAdcolony(AdColony value) {
      copyOnWrite();
      instance.setAdcolony(value);
      return this;
      }
    /**
     * <pre>
     * Information for the adcolony credential provider
     * </pre>
     */
    public Builder setAdcolony(
        AdColony.Builder builderForValue) {
      copyOnWrite();
      instance.setAdcolony(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information for the adcolony credential provider
     * </pre>
     */
    public Builder mergeAdcolony(AdColony value) {
      copyOnWrite();
      instance.mergeAdcolony(value);
      return this;
    }
    /**
     * <pre>
     * Information for the adcolony credential provider
     * </pre>
     */
    public Builder clearAdcolony() {
      copyOnWrite();
      instance.clearAdcolony();
      return this;
    }

    /**
     * <pre>
     * Information for the unity-ads credential provider
     * </pre>
     */
    @Override
    public UnityAds getUnityads() {
      return instance.getUnityads();
    }
    /**
     * <pre>
     * Information for the unity-ads credential provider
     * </pre>
     */
    public Builder setUnityads(UnityAds value) {
      copyOnWrite();
      instance.setUnityads(value);
      return this;
      }
    /**
     * <pre>
     * Information for the unity-ads credential provider
     * </pre>
     */
    public Builder setUnityads(
        UnityAds.Builder builderForValue) {
      copyOnWrite();
      instance.setUnityads(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information for the unity-ads credential provider
     * </pre>
     */
    public Builder mergeUnityads(UnityAds value) {
      copyOnWrite();
      instance.mergeUnityads(value);
      return this;
    }
    /**
     * <pre>
     * Information for the unity-ads credential provider
     * </pre>
     */
    public Builder clearUnityads() {
      copyOnWrite();
      instance.clearUnityads();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // This is the single entry point for instance creation, building, merging, parsing and parser
    // lookup. arg0 and arg1 mean different things in each case, and any case not listed reaches
    // the UnsupportedOperationException below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable instance for builders and parsing to fill in.
        return new ProviderData();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized, and no field here is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing because no field holds a mutable collection.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ProviderData other = (ProviderData) arg1;
        // A string counts as present only when non-empty, so a merge keeps this value unless the
        // other one is non-empty.
        providerId_ = visitor.visitString(!providerId_.isEmpty(), providerId_,
            !other.providerId_.isEmpty(), other.providerId_);
        // The other message's case decides which branch runs. The flag passed tells the visitor
        // whether this message holds the same provider, so same-provider merges combine fields
        // while a different provider is replaced.
        switch (other.getConfigCase()) {
          case FACEBOOK: {
            config_ = visitor.visitOneofMessage(
                configCase_ == 2, config_, other.config_);
            break;
          }
          case MINTEGRAL: {
            config_ = visitor.visitOneofMessage(
                configCase_ == 3, config_, other.config_);
            break;
          }
          case CHARTBOOST: {
            config_ = visitor.visitOneofMessage(
                configCase_ == 4, config_, other.config_);
            break;
          }
          case AMAZON: {
            config_ = visitor.visitOneofMessage(
                configCase_ == 5, config_, other.config_);
            break;
          }
          case INMOBI: {
            config_ = visitor.visitOneofMessage(
                configCase_ == 6, config_, other.config_);
            break;
          }
          case VUNGLE: {
            config_ = visitor.visitOneofMessage(
                configCase_ == 7, config_, other.config_);
            break;
          }
          case ADCOLONY: {
            config_ = visitor.visitOneofMessage(
                configCase_ == 8, config_, other.config_);
            break;
          }
          case UNITYADS: {
            config_ = visitor.visitOneofMessage(
                configCase_ == 9, config_, other.config_);
            break;
          }
          case CONFIG_NOT_SET: {
            // The flag says whether this message has a provider set. When the other has none, a
            // merge leaves this one unchanged.
            visitor.visitOneofNotSet(configCase_ != 0);
            break;
          }
        }
        // visitOneofMessage only updates config_, so a merge must copy the case number as well.
        // Without this, config_ could hold one type while configCase_ names another, and every
        // cast of config_ would fail. The case is kept when the other message has none.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          if (other.configCase_ != 0) {
            configCase_ = other.configCase_;
          }
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag packs field number and wire type as (field << 3) | type. Every field here uses
            // type 2 (length-delimited), so field 1 gives 1*8+2 = 10 and field 9 gives 9*8+2 = 74.
            // Tag 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Invalid UTF-8 makes the read fail instead of storing a damaged id.
                providerId_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                // If the same provider is already held, the newly read message is merged into it
                // field by field, as a repeated occurrence means in the wire format. A different
                // provider is replaced outright.
                Facebook.Builder subBuilder = null;
                if (configCase_ == 2) {
                  subBuilder = ((Facebook) config_).toBuilder();
                }
                config_ = input.readMessage(Facebook.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Facebook) config_);
                  config_ = subBuilder.buildPartial();
                }
                configCase_ = 2;
                break;
              }
              case 26: {
                Mintegral.Builder subBuilder = null;
                if (configCase_ == 3) {
                  subBuilder = ((Mintegral) config_).toBuilder();
                }
                config_ = input.readMessage(Mintegral.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Mintegral) config_);
                  config_ = subBuilder.buildPartial();
                }
                configCase_ = 3;
                break;
              }
              case 34: {
                Chartboost.Builder subBuilder = null;
                if (configCase_ == 4) {
                  subBuilder = ((Chartboost) config_).toBuilder();
                }
                config_ = input.readMessage(Chartboost.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Chartboost) config_);
                  config_ = subBuilder.buildPartial();
                }
                configCase_ = 4;
                break;
              }
              case 42: {
                Amazon.Builder subBuilder = null;
                if (configCase_ == 5) {
                  subBuilder = ((Amazon) config_).toBuilder();
                }
                config_ = input.readMessage(Amazon.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Amazon) config_);
                  config_ = subBuilder.buildPartial();
                }
                configCase_ = 5;
                break;
              }
              case 50: {
                Inmobi.Builder subBuilder = null;
                if (configCase_ == 6) {
                  subBuilder = ((Inmobi) config_).toBuilder();
                }
                config_ = input.readMessage(Inmobi.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Inmobi) config_);
                  config_ = subBuilder.buildPartial();
                }
                configCase_ = 6;
                break;
              }
              case 58: {
                Vungle.Builder subBuilder = null;
                if (configCase_ == 7) {
                  subBuilder = ((Vungle) config_).toBuilder();
                }
                config_ = input.readMessage(Vungle.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Vungle) config_);
                  config_ = subBuilder.buildPartial();
                }
                configCase_ = 7;
                break;
              }
              case 66: {
                AdColony.Builder subBuilder = null;
                if (configCase_ == 8) {
                  subBuilder = ((AdColony) config_).toBuilder();
                }
                config_ = input.readMessage(AdColony.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((AdColony) config_);
                  config_ = subBuilder.buildPartial();
                }
                configCase_ = 8;
                break;
              }
              case 74: {
                UnityAds.Builder subBuilder = null;
                if (configCase_ == 9) {
                  subBuilder = ((UnityAds) config_).toBuilder();
                }
                config_ = input.readMessage(UnityAds.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((UnityAds) config_);
                  config_ = subBuilder.buildPartial();
                }
                configCase_ = 9;
                break;
              }
              // Unknown fields are skipped and not kept. skipField returns false on an end-group
              // tag, which also ends this message.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so a caller can see what was
            // read before the failure. The wrapper is unchecked because dynamicMethod declares no
            // checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are turned into InvalidProtocolBufferException with the same
            // message, so callers see one exception type for both.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge finishes, control falls into this case and returns
        // DEFAULT_INSTANCE. The merged data lives in this instance, not in the return value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProviderData> parser = PARSER;
        // The parser is created lazily with double-checked locking. PARSER is volatile, and the
        // local copy avoids reading it twice on the fast path. The recheck inside the lock means
        // threads racing here still end up sharing one parser.
        if (parser == null) {
          synchronized (ProviderData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProviderData>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ProviderData DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen. It is shared by every new builder, every typed default
    // getter and the parser.
    DEFAULT_INSTANCE = new ProviderData();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ProviderData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProviderData> PARSER;

  public static com.google.protobuf.Parser<ProviderData> parser() {
    // Delegates to the parser created lazily in GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
