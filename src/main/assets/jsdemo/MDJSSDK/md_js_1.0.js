/* The app's JS-SDK: the page-side "md" object. Each call goes to the app's bridge, "Android". */
(function (w) {
  if (w.md) {
    return;
  }
  function bridge() {
    if (w.Android) {
      return w.Android;
    }
    throw new Error('md: the app bridge "Android" is not available');
  }
  w.md = {
    /* Hands a generated code back: Base64 of the JSON {"value": data URL of the image or PDF}. */
    setGenerateCodeValue: function (base64Json) {
      bridge().setGenerateCodeValue(base64Json);
    }
  };
})(window);
