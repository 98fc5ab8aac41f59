package app.lifestyle.di

// Characters removed from a suggestion before it is submitted.
internal val disallowedChars = setOf('}', '{', '>', '<')
