package contentmodel

// Stand-in for the consent SDK's content cache (contentmodel.ContentCache), which the registry here
// doesn't serve. The app's app.content.ContentLoader returns it; nothing calls its members.
interface ContentCache
