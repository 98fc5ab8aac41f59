package app.diversity.presenter

// Characters removed from the suggestion text before it is tracked
val forbiddenCharacters = setOf('}', '{', '>', '<')
