/*
 * Provider that builds a new SessionRequest on every get. Each request combines a fresh
 * DecoderValue, the session from one provider, a profile created by a second and a config string
 * from a third. The first constructor argument is not kept.
 */
package app.core;

public final class SessionRequestProviderFactory implements Provider4 {
   private final Provider7 sessionProvider;
   private final Provider7 profileProvider;
   private final Provider7 configProvider;

   private SessionRequestProviderFactory(Provider7 ignoredProvider, Provider7 sessionProvider, Provider7 profileProvider, Provider7 configProvider) {
      this.sessionProvider = sessionProvider;
      this.profileProvider = profileProvider;
      this.configProvider = configProvider;
   }

   public static SessionRequestProviderFactory create(Provider7 ignoredProvider, Provider7 sessionProvider, Provider7 profileProvider, Provider7 configProvider) {
      return new SessionRequestProviderFactory(ignoredProvider, sessionProvider, profileProvider, configProvider);
   }

   @Override
   public final SessionRequest get() {
      DecoderValue decoderValue = DecoderValueFactory.create();
      Session session = (Session)this.sessionProvider.get();
      // profileProvider must be a ProfileFactory, or the cast throws ClassCastException. The
      // profile comes from createProfile, not from get.
      Profile profile = ((ProfileFactory)this.profileProvider).createProfile();
      String config = (String)this.configProvider.get();
      return new SessionRequest(decoderValue, session, profile, config);
   }
}
