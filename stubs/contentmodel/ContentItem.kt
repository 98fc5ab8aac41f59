package contentmodel

// Stand-in for the consent SDK's content model (contentmodel.ContentItem), which the registry here
// doesn't serve. The app's app.content.ContentLoader hands lists of it on; nothing reads its members.
class ContentItem
